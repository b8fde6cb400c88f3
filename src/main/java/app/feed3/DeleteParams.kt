package app.feed3

/**
 * What the detail screen asks of FeedInventoryViewModel.
 */
sealed class DeleteParams

/** The name that FeedDetailContent (first commit) gives DeleteParams. */
typealias FeedInventoryDetailAction = DeleteParams
