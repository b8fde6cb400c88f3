/*
 * Event carrying the notes text from the form, which may be null.
 */
package app.flock.add

data class SetNotes(val notes: String?) : AddFlockEvent()
