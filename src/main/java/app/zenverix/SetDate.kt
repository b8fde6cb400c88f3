/*
 * An action that carries a picked date. Two instances are equal exactly when their Instants are
 * equal, meaning the same point in time to the nanosecond, and hashCode reuses the Instant's hash.
 */
package app.zenverix

import java.time.Instant

public class SetDate(public val date: Instant) : Action() {

    public override fun toString(): String {
        return "SetDate(date=" + this.date + ")"
    }

    public override fun hashCode(): Int {
        return this.date.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SetDate) {
            return false
        } else {
            val otherAction: SetDate = other
            if (this.date != otherAction.date) {
                return false
            } else {
                return true
            }
        }
    }
}
