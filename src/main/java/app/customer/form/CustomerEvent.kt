package app.customer.form

/**
 * What the customer detail screen sends to CustomerDetailViewModel.
 */
sealed interface CustomerEvent
