package app.feed3

import com.prirarix.app.models.FeedInventory

/**
 * The inventory shown by the detail screen and the active farm; both null until loaded.
 */
data class FeedInventoryDetailUiState(
    @JvmField val farmId: String? = null,
    @JvmField val feedInventory: FeedInventory? = null,
) {
    /** The farm id under the name FeedDetailContent's SetReminderTime reads (as DeleteReminder takes farmId). */
    val id: String? get() = farmId

    /** FEED_ID alone opens the detail, so no list index reaches it; SetReminderTime carries 0 and nothing reads it. */
    val index: Int get() = 0
}
