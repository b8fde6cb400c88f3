package app.addevent

/**
 * Action that carries new notes text, or null.
 */
data class SetNotes(val notes: String?) : Action()
