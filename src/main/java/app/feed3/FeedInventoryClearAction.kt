package app.feed3

/**
 * Sent once the snackbar is gone, so the effect is cleared.
 */
data object FeedInventoryClearAction : DeleteParams()
