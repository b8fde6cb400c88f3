/*
 * Sale action carrying a nullable flock id, compared and printed by that id alone.
 */
package app.sale.action

class SetFlockId(val flockId: String?) : SaleAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetFlockId) return false

        if (flockId != other.flockId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0.
        return flockId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SetFlockId(flockId=$flockId)"
    }

}
