package braleza

/**
 * Defaults give an empty list and no farm until the flows emit.
 */
data class BraleZaUiState(
    val types: List<FeedTypeEntity> = emptyList(),
    val farmId: String? = null,

)
