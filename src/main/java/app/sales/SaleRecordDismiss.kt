package app.sales

/**
 * Sent once the snackbar is gone, so the effect is cleared.
 */
data object SaleRecordDismiss : SaleRecordEvent
