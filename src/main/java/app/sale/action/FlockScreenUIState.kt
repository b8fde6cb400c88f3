/*
 * Holds the flocks listed for a sale type; defaults are none and EGG.
 */
package app.sale.action

import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleType

data class FlockScreenUIState(
    val flockList: List<FlockAddition> = emptyList(),
    val saleType: SaleType = SaleType.EGG,
) : FlockScreenUiState
