package app.feed3

/**
 * Shown while the inventory is being deleted.
 */
class LoadingState : FeedInventoryActionState()
