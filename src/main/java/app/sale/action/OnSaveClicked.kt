/*
 * Save action for the sale form, pairing its current state with an onSaved callback.
 */
package app.sale.action

data class OnSaveClicked(val state: AddSaleUiState, val onSaved: () -> Unit) : SaleAction()
