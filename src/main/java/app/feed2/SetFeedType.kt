/*
 * Form event carrying a feed type's integer value together with its name.
 */
package app.feed2

data class SetFeedType(val feedType: Int, val name: String) : FeedInventoryEvent()
