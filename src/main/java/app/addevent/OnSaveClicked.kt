/*
 * Action pairing the form's AddEventRecordUiState with an onSaved ActionInvoker.
 */
package app.addevent

data class OnSaveClicked(
    val state: app.addevent.AddEventRecordUiState,
    val onSaved: ActionInvoker,
) : app.addevent.Action()
