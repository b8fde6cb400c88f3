package app.feed3

/**
 * What the detail screen asks of FeedInventoryViewModel.
 */
sealed class DeleteParams
