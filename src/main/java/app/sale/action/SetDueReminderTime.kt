/*
 * Sale action carrying the chosen reminder moment, with equality, hashing and text form based on
 * that one Instant, as a data class would give.
 */
package app.sale.action

import java.time.Instant

class SetDueReminderTime(val reminderTime: Instant) : SaleAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetDueReminderTime) return false

        if (reminderTime != other.reminderTime) return false

        return true
    }

    override fun hashCode(): Int {
        return reminderTime.hashCode()
    }

    override fun toString(): String {
        return "SetDueReminderTime(reminderTime=$reminderTime)"
    }
}
