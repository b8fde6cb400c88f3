/*
 * Action that sets the bird count, paired with the current form state.
 */
package app.sale.action

data class SetBirdCount(
    val state: AddSaleUiState,
    val birdCount: Int
) : SaleAction()
