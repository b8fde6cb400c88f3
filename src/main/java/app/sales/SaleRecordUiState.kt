package app.sales

/**
 * The one-shot effect of the sales list: deleting, or a snackbar.
 */
sealed class SaleRecordUiState
