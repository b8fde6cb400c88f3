/*
 * Holds the detail state for one feed inventory and exposes delete progress to the UI. The feed id
 * is read once from the saved-state key FEED_ID. feedInventoryState joins the ui state, the data
 * store's farm id and the repository inventory for that farm and feed. It emits a copy of the ui
 * state with both values filled in. DeleteFeedInventoryTask writes deleteState, and the UI reads
 * it through readOnlyDeleteState.
 */
package app.feed3

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.datastore.DataStoreManager
import app.feed.FeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import app.ui.composables.FeedActionDispatcher

class FeedInventoryViewModel(
    application: Application,
    repository: FeedRepository,
    handle: SavedStateHandle,
    dataStoreManager: DataStoreManager
) : ViewModel() {
    val application: Application = application
    val repository: FeedRepository = repository

    /**
     * This stays null when no FEED_ID was saved, and filterNotNull then keeps the inventory query
     * from ever running.
     */
    private val feedId: MutableStateFlow<String?> = MutableStateFlow(null as String?)

    val uiState: MutableStateFlow<FeedInventoryDetailUiState> = MutableStateFlow(FeedInventoryDetailUiState())

    /**
     * null means no delete state has been posted yet.
     */
    val deleteState: MutableStateFlow<FeedInventoryActionState?> = MutableStateFlow(null as FeedInventoryActionState?)

    val readOnlyDeleteState: StateFlow<FeedInventoryActionState?> = deleteState.asStateFlow()

    init {
        handle.get<String>("FEED_ID")?.let { feedId ->
            this.feedId.update { feedId }
        }
    }

    // Reloads the inventory whenever the farm or the feed id changes
    val feedInventoryState: Flow<FeedInventoryDetailUiState> = combine(
        uiState.filterNotNull(),
        combine(dataStoreManager.farmIdFlow.filterNotNull(), feedId.filterNotNull()) { farmId, id -> farmId to id }
            .filterNotNull()
            .flatMapLatest { (farmId, id) -> repository.getInventory(farmId, id) },
        dataStoreManager.farmIdFlow
    ) { state, inventory, farmId ->
        state.copy(feedInventory = inventory, farmId = farmId)
    }

    /**
     * Each event is passed to a FeedActionDispatcher that is built with this view model.
     */
    fun onEvent(event: DeleteParams) {
        FeedActionDispatcher(1, this, FeedInventoryViewModel::class.java, "onEvent",
            "onEvent(Lapp/feed3/DeleteParams;)V", 0, 10).invoke(event)
    }
}
