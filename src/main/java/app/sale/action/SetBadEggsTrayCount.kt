/*
 * Action that sets the bad egg tray count, with the current form state.
 */
package app.sale.action

data class SetBadEggsTrayCount(
    val state: AddSaleUiState,
    val badEggTrayCount: Int
) : SaleAction()
