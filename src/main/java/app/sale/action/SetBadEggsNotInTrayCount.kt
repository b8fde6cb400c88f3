/*
 * Action that sets the count of bad eggs not in a tray, with the current form state.
 */
package app.sale.action

data class SetBadEggsNotInTrayCount(
    val state: AddSaleUiState,
    val badEggsNotInTray: Int
) : SaleAction()
