package app.feed3

/**
 * The whole number that InputCallbackAdapter kind 21 reads from a text field; no screen sends it yet.
 */
data class FeedInventoryFilterAction(val count: Int)
