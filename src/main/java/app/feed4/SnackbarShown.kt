package app.feed4

/**
 * Sent once the snackbar is gone, so the effect is cleared.
 */
data object SnackbarShown : FeedAction
