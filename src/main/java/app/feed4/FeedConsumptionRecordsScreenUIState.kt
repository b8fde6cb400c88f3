package app.feed4

import com.prirarix.app.models.FeedReduction

/** The state of the screen calculated from the repository. */
data class FeedConsumptionRecordsScreenUIState(
    val flockHexId: String? = null,
    val farmId: String? = null,
    val records: List<FeedReduction> = emptyList(),
) : FeedConsumptionUiState(flockHexId)
