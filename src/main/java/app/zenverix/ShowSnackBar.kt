/*
 * An effect that carries one snackbar message. Two effects are equal exactly when their message
 * strings match, and hashCode is the message's hash, so effects with the same text cannot be told
 * apart.
 */
package app.zenverix

public class ShowSnackBar(public val message: String) : Effect() {

    public override fun toString(): String {
        return "ShowSnackBar(message=" + this.message + ")"
    }

    public override fun hashCode(): Int {
        return this.message.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ShowSnackBar) {
            return false
        } else {
            val otherSnackBar: ShowSnackBar = other
            if (this.message != otherSnackBar.message) {
                return false
            } else {
                return true
            }
        }
    }
}
