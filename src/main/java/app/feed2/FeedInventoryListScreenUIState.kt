/*
 * Immutable screen state for the feed inventory list: loaded records, a loading flag, the farm id
 * and a re-render number, each with a default.
 */
package app.feed2

import com.prirarix.app.models.FeedInventory

data class FeedInventoryListScreenUIState(
    val records: List<FeedInventory> = emptyList(),
    val isLoading: Boolean = true,
    val forReRenderingCompose: Double = 0.0,
    val farmId: String? = null
)
