/*
 * Save request event carrying the form state and a callback that runs after the repository save
 * returns.
 */
package ui.addcustomer

data class OnSaveClicked(
    val state: AddCustomerUiState,
    val onSaved: () -> Unit,
) : AddCustomerEvent()
