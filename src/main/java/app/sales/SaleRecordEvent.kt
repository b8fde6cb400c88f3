package app.sales

/**
 * What the sales list asks of SalesViewModel.
 */
sealed interface SaleRecordEvent
