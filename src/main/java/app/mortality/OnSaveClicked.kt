/*
 * Save request carrying the form state; onSaved runs after a successful save.
 */
package app.mortality

data class OnSaveClicked(
    val state: AddMortalityRecordUiState,
    val onSaved: () -> Unit
) : AddMortalityAction()
