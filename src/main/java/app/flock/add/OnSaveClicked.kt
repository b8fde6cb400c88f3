/*
 * Event carrying the form state to save and an onSaved callback.
 */
package app.flock.add

data class OnSaveClicked(val state: AddFlockUiState, val onSaved: () -> Unit) : AddFlockEvent()
