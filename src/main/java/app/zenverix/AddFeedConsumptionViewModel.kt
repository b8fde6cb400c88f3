/*
 * Builds the add feed consumption form's state by combining the form's own edits, the flock id
 * taken from saved state, data loaded for the farm and flock pair, and data loaded for the farm
 * alone. The raw farm id is combined in as well, and UiStateBuilder turns all five into one state.
 * Effects travel separately, and form events go to FeedActionDispatcher.
 */
package app.zenverix

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.datastore.DataStoreManager
import app.repository.FarmRepository
import app.feed.FeedRepository
import app.flocks.FlockRepository
import app.screens.UiStateBuilder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import app.ui.composables.FeedActionDispatcher

@OptIn(ExperimentalCoroutinesApi::class)
class AddFeedConsumptionViewModel(
    handle: SavedStateHandle,
    val repository: FeedRepository,
    val flockRepository: FlockRepository,
    farmRepository: FarmRepository,
    dataStoreManager: DataStoreManager,
    val application: Application,
) : ViewModel() {
    /**
     * Holds the FLOCK_ID_HEX argument. It stays null until set, so the flock flow below never
     * emits.
     */
    private val farmIdState = MutableStateFlow<String?>(null)
    /**
     * Every update here re-runs the combine with the latest values of the other sources.
     */
    val screenState = MutableStateFlow(AddZenveRixRecordUiState())
    /**
     * Kept outside uiState, so effect changes never re-run the combine, and null means no effect
     * is pending.
     */
    val effect = MutableStateFlow<Effect?>(null)
    /**
     * combine emits nothing until every source has emitted once. A missing FLOCK_ID_HEX therefore
     * holds back the whole combined state.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState =
        combine(
            screenState,
            farmIdState,
            combine(
                dataStoreManager.farmIdFlow.filterNotNull(),
                farmIdState.filterNotNull(),
            ) { farmId, flockId -> Pair(farmId, flockId) }
                .filterNotNull()
                .transformLatest<Pair<String, String>, Any?> {
                    // transformLatest cancels this loader when a new farm and flock pair arrives,
                    // so only the newest pair's data reaches the combine.
                    FeedStateLoader(0, this@AddFeedConsumptionViewModel).invoke(this, it)
                },
            dataStoreManager.farmIdFlow.filterNotNull().filterNotNull()
                .transformLatest<String, Any?> {
                    // This follows the same pattern keyed by farm id alone, so a farm switch
                    // restarts this loader even when the flock id is unchanged.
                    FeedStateLoader(1, this@AddFeedConsumptionViewModel).invoke(this, it)
                },
            dataStoreManager.farmIdFlow,
            UiStateBuilder(2)::invoke,
        ) as Flow<AddZenveRixRecordUiState>

    /**
     * uiState is cold, so the id set here after its construction is still seen by any later
     * collector.
     */
    init {
        // Only applied when the argument is present; otherwise the id stays null.
        handle.get<String>("FLOCK_ID_HEX")?.let { farmIdState.update { _ -> it } }
    }

    fun onEvent(event: Action) {
        // Each event goes through a new FeedActionDispatcher, bound to this view model and naming
        // onEvent with its JVM signature.
        FeedActionDispatcher(1, this, AddFeedConsumptionViewModel::class.java, "onEvent",
            "onEvent(Lapp/zenverix/Action;)V", 0, 18).invoke(event)
    }
}
