package app.ui.addweight

/**
 * One-off effects that the add weight record screen shows.
 */
sealed class AddWeightRecordEffect : SaleUiState
