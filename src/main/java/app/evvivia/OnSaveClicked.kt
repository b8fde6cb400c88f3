/*
 * Save request carrying the form snapshot and a success callback.
 */
package app.evvivia


data class OnSaveClicked(val state: EvviViaUiState, val onSaved: () -> Unit) : EggTrayAction()
