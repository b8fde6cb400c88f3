package app.sales

/**
 * Shown while a sale record is being deleted.
 */
class SaleRecordLoading : SaleRecordUiState()
