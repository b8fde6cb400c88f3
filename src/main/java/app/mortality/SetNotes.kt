/*
 * Action carrying new notes text, possibly null, for the form.
 */
package app.mortality

data class SetNotes(val notes: String?) : AddMortalityAction()
