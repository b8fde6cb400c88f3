/*
 * Event replacing the form's notes text, which may be null.
 */
package app.evvivia

data class SetNotes(val notes: String?) : EggTrayAction()
