package app.feed3

/**
 * The one-shot effect of the detail screen: loading, or a snackbar.
 */
sealed class FeedInventoryActionState
