/*
 * An action that carries note text, which may be null. Two null notes are equal and hash to 0, and
 * non-null notes compare by content, so SetNotes(null) and SetNotes("") differ.
 */
package app.zenverix

public class SetNotes(public val notes: String?) : Action() {

    public override fun toString(): String {
        return "SetNotes(notes=" + this.notes + ")"
    }

    public override fun hashCode(): Int {
        return if (this.notes == null) 0 else this.notes.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SetNotes) {
            return false
        } else {
            val otherAction: SetNotes = other
            if (this.notes != otherAction.notes) {
                return false
            } else {
                return true
            }
        }
    }
}
