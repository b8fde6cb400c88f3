/*
 * An action that carries the whole form state with a newly parsed quantity. Equality uses
 * Double.compare instead of ==, so NaN equals NaN while 0.0 and -0.0 differ. This matches
 * java.lang.Double.hashCode, which also separates the two zeros.
 */
package app.zenverix

public class SetQuantity(
    public val state: AddZenveRixRecordUiState,
    public val quantity: Double
) : Action() {

    public override fun toString(): String {
        return "SetQuantity(state=" + this.state + ", quantity=" + this.quantity + ")"
    }

    public override fun hashCode(): Int {
        return this.state.hashCode() * 31 + java.lang.Double.hashCode(this.quantity)
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SetQuantity) {
            return false
        } else {
            val otherAction: SetQuantity = other
            if (this.state != otherAction.state) {
                return false
            } else if (java.lang.Double.compare(this.quantity, otherAction.quantity) != 0) {
                return false
            } else {
                return true
            }
        }
    }
}
