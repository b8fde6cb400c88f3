package app.feed2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import app.feed.FeedRepository
import app.customer.form.DataStoreManager
import app.sheets.CombineLambda
import app.shared.FlowTransformLambda

/**
 * Exposes the feed inventory list state, keyed to the farm id from the data store.
 */
class FeedInventoryListViewModel(
    private val repository: FeedRepository,
    dataStoreManager: DataStoreManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(FeedInventoryListScreenUIState())
    /**
     * Merges local state, records loaded for the current farm id and the farm id itself; stateIn
     * keeps the latest value and starts from a loading default.
     */
    val uiState: StateFlow<FeedInventoryListScreenUIState> = combine(
        _uiState,
        P8.Y_2.u(P8.J_2(dataStoreManager.farmIdFlow, 0), FlowTransformLambda(null, this, 7)),
        dataStoreManager.farmIdFlow,
        CombineLambda(4, null, 5)
    ).stateIn(
        viewModelScope,
        P8.c0_2.b,
        FeedInventoryListScreenUIState()
    )
}
