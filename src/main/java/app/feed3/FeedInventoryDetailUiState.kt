package app.feed3

import com.prirarix.app.models.FeedInventory

/**
 * The inventory shown by the detail screen and the active farm; both null until loaded.
 */
data class FeedInventoryDetailUiState(
    @JvmField val farmId: String? = null,
    @JvmField val feedInventory: FeedInventory? = null,
)
