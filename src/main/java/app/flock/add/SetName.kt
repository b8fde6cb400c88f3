/*
 * Event carrying the flock name typed into the form, which may be null.
 */
package app.flock.add

data class SetName(val name: String?) : AddFlockEvent()
