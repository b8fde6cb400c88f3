/*
 * Builds the feed inventory list screen state by merging a local MutableStateFlow with the stored
 * farm id and the inventories the repository returns for it. When the farm id changes,
 * flatMapLatest cancels the query for the previous id.
 */
package app.feed2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

import app.feed.FeedRepository
import app.datastore.DataStoreManager

class FeedInventoryListViewModel(
    val repository: FeedRepository,
    dataStoreManager: DataStoreManager
) : ViewModel() {

    val _uiState = MutableStateFlow(FeedInventoryListScreenUIState())
    /**
     * combine emits only after all three sources have emitted once. If the farm id is only ever
     * null, the filtered source never emits, so the initial state with isLoading true stays.
     * Lazily starts collecting at the first subscriber and never stops.
     */
    val uiState: StateFlow<FeedInventoryListScreenUIState> = combine(
        _uiState,
        dataStoreManager.farmIdFlow.filterNotNull().flatMapLatest { farmId -> repository.getFeedInventories(farmId) },
        dataStoreManager.farmIdFlow,
    ) { state, records, farmId ->
        state.copy(records = records, isLoading = false, farmId = farmId)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        FeedInventoryListScreenUIState()
    )
}
