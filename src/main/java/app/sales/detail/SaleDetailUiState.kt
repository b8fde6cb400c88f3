package app.sales.detail

import com.prirarix.app.models.SaleRecord

/**
 * The sale shown by the detail screen and the active farm; forReRenderingCompose changes with the
 * record so an edited sale gives a new state.
 */
data class SaleDetailUiState(
    @JvmField val saleRecord: SaleRecord? = null,
    val forReRenderingCompose: Int = 0,
    @JvmField val farmId: String? = null,
)
