/*
 * An event carrying a form-state snapshot and an onSaved callback.
 */
package app.ui.addweight

data class OnSaveClicked(
    val state: AddWeightRecordUiState,
    val onSaved: () -> Unit
): AddWeightRecordEvent()
