/*
 * Builds the feed consumption records screen state from the stored farm id and the flock id from
 * navigation. The ids are combined, and flatMapLatest switches to the repository's per-flock or
 * per-farm reductions whenever either id changes, dropping the previous query. One-time effects go
 * through mutableUiState, which DeleteRecordCoroutine writes and the screen reads as uiState.
 */
package app.feed4

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.datastore.DataStoreManager
import app.repository.FarmRepository
import app.feed.FeedRepository
import com.prirarix.app.models.FeedReduction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.ui.composables.FeedActionDispatcher

class FeedConsumptionViewModel constructor(
        handle: SavedStateHandle,
        val application: Application,
        farmRepository: FarmRepository,
        val repository: FeedRepository,
        dataStoreManager: DataStoreManager
    ) : ViewModel() {

        // --- State Objects ---

        // 2. Holds the selected Flock ID from the navigation argument.
        private val flockHexIdFlow = MutableStateFlow<String?>(null)

        // 3. Pairs the farm ID with the selected flock ID.
        private val combinedInputs = combine(
            dataStoreManager.farmIdFlow,
            flockHexIdFlow
        ) { farmId, id ->
            Pair(farmId, id)
        }

        // Switches to the feed reductions of the current farm and flock.
        private val flatInputs = combinedInputs.flatMapLatest { (farmId, flockHexId) ->
                if (farmId == null) {
                    // If no farm ID is found, emit an empty list.
                    flowOf(listOf<FeedReduction>())
                } else {
                    // A selected flock narrows the list to that flock. Without one, every
                    // reduction of the farm is shown.
                    if (flockHexId != null) {
                        repository.getReductionsForFlock(farmId, flockHexId)
                            .map { feedReductions ->
                                return@map feedReductions
                            }

                    } else repository.getAllReductionsForFarm(farmId.toString())
                        .map { feedReductions ->
                            return@map feedReductions
                        }
                }
        }
        /**
         * The first source is a new MutableStateFlow whose value is ignored. combine waits for
         * every source, so nothing is emitted until the farm id and a record list arrive. For
         * example, farm "f1" with no flock yields (null, "f1", all farm reductions).
         */
        val screenState: Flow<FeedConsumptionRecordsScreenUIState> = combine(
            MutableStateFlow(FeedConsumptionRecordsScreenUIState()),
            combinedInputs,
            flatInputs
        ) { state,
            (farmId, flockHexId),
            records ->
            FeedConsumptionRecordsScreenUIState(flockHexId, farmId, records)
        }

        // --- UI Events ---

        val mutableUiState: MutableStateFlow<FlockInputUiState?> = MutableStateFlow(null)
        /**
         * ScreenEffectCollector reads this view. Setting a ShowSnackBar equal to the current value
         * emits nothing, since StateFlow skips equal values.
         */
        val uiState: StateFlow<FlockInputUiState?> = mutableUiState.asStateFlow()
        /**
         * flockHexIdFlow is a StateFlow, so collectors that start later still see this id. Without
         * the argument it stays null and the farm-wide list is used.
         */
        init {
            // 4. Extract the argument from the SavedStateHandle and update the state on creation.
            handle.get<String>("FLOCK_ID_HEX")?.let { id ->
                flockHexIdFlow.update { id }
            }
        }

        /**
         * Every FeedAction, such as DeleteRecord, is handed to a FeedActionDispatcher built around
         * this view model.
         */
        fun onEvent(event: FeedAction) {
            FeedActionDispatcher(1, this, FeedConsumptionViewModel::class.java, "onEvent",
                "onEvent(Lapp/feed4/FeedAction;)V", 0, 19).invoke(event)
        }
    }
