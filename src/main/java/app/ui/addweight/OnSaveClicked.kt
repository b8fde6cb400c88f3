package app.ui.addweight

import app.addevent.ActionInvoker

/**
 * Save request carrying the state to store and the invoker to call once saved.
 */
data class OnSaveClicked(
    val state: AddWeightRecordUiState,
    val onSaved: ActionInvoker
): AddWeightRecordEvent()
