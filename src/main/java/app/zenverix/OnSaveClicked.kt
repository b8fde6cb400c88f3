/*
 * An action that carries the form state and a callback for a save request. Equality and hashCode
 * combine state, compared with its data-class equals, and onSaved. Two instances therefore match
 * only when their callbacks are equal as well, which for ordinary lambdas means the same instance.
 */
package app.zenverix

public class OnSaveClicked(
    public val state: AddZenveRixRecordUiState,
    public val onSaved: () -> Unit
) : Action() {

    public override fun toString(): String {
        return "OnSaveClicked(state=" + this.state + ", onSaved=" + this.onSaved + ")"
    }

    public override fun hashCode(): Int {
        return this.state.hashCode() * 31 + this.onSaved.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is OnSaveClicked) {
            return false
        } else {
            val otherAction: OnSaveClicked = other
            if (this.state != otherAction.state) {
                return false
            } else if (this.onSaved != otherAction.onSaved) {
                return false
            } else {
                return true
            }
        }
    }
}
