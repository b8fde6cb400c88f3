package app.farm

/**
 * The create farm form; both fields are required.
 */
data class CreateFarmUiState(
    val farmName: String?,
    val location: String?,
)
