/*
 * Feed inventory event asking to add a feed type, farm id optional.
 */
package app.feed2

data class AddFeedTypeEvent(
    val farmId: String?,
    val feedType: String
) : FeedInventoryEvent() {
    override fun toString(): String = "AddFeedType(farmId=$farmId, feedType=$feedType)"
}
