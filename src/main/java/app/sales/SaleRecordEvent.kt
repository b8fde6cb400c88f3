package app.sales

/**
 * What the sales list asks of SaleDetailViewModel.
 */
sealed interface SaleRecordEvent
