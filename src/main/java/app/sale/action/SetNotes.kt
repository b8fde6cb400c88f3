/*
 * Sale action carrying optional free-text notes; two actions are equal when their notes match,
 * including when both are null, which hashes to 0.
 */
package app.sale.action

class SetNotes(val notes: String?) : SaleAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetNotes) return false

        if (notes != other.notes) return false

        return true
    }

    override fun hashCode(): Int {
        return notes?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SetNotes(notes=$notes)"
    }
}
