/*
 * Sale list screen state; every field has a default, so the no-argument constructor gives an empty
 * starting state.
 */
package app.sales

import com.prirarix.app.models.AppPreferences
import com.prirarix.app.models.SaleRecord

data class SaleListScreenUIState(
    val sales: List<SaleRecord> = emptyList(),
    val salesDataPoints: List<Any> = emptyList(),
    val appPreferences: AppPreferences = AppPreferences(),
    val farmId: String? = null
) : SaleListScreenUiState
