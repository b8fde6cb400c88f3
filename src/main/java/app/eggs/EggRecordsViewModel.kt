/*
 * Loads the egg records for a flock. The flock id comes from the saved-state key FLOCK_ID_HEX, and
 * the farm id comes from the data store. Once both ids are non-null they are paired, and each new
 * pair switches to a fresh getEggRecords flow. uiState merges the ids and the records into an
 * EggRecordsUiState. One-off messages go through mutableEvents, which effects such as
 * deleteEggRecordEffect set and the UI reads through events.
 */
package app.eggs

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.firestore.EggRepository
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.ui.composables.FeedActionDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class EggRecordsViewModel(
    handle: SavedStateHandle,
    val application: Application,
    val repository: EggRepository,
    val flockRepository: FlockRepository,
    dataStoreManager: DataStoreManager,
) : ViewModel() {
    /**
     * Stays null until a flock id is set, which holds back the ids flow and so uiState.
     */
    val flockHexIdState: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Holds only the latest event. Setting a value equal to the current one emits nothing, because
     * StateFlow skips equal values.
     */
    val mutableEvents = MutableStateFlow<EggRecordsUiEvent?>(null)
    val events: StateFlow<EggRecordsUiEvent?> = mutableEvents.asStateFlow()

    val uiState: Flow<EggRecordsUiState>

    init {
        // If the saved state has no flock id, flockHexIdState stays null and no records load.
        handle.get<String>("FLOCK_ID_HEX")?.let { flockHexId ->
            flockHexIdState.value = flockHexId
        }

        // Farm and flock ids, once both are known
        val ids =
            combine(
                dataStoreManager.farmIdFlow.filterNotNull(),
                flockHexIdState.filterNotNull(),
            ) { farmId, flockHexId ->
                farmId to flockHexId
            }

        // flatMapLatest cancels the previous records query whenever either id changes.
        val eggRecords =
            ids.filterNotNull().flatMapLatest { (farmId, flockHexId) ->
                repository.getEggRecords(farmId, flockHexId)
            }

        // The first flow always holds the default state, so only ids and records fill the result.
        // Nothing is emitted until both ids and records have emitted at least once.
        uiState =
            combine(
                MutableStateFlow(EggRecordsUiState()),
                ids,
                eggRecords,
            ) { state, (farmId, flockHexId), records ->
                state.copy(
                    flockHexId = flockHexId,
                    farmId = farmId,
                    eggRecords = records,
                )
            }
    }

    /**
     * Hands the event to FeedActionDispatcher along with this view model and the onEvent method
     * name and signature; the handling happens there.
     */
    fun onEvent(event: EggRecordsEvent) {
        FeedActionDispatcher(1, this, EggRecordsViewModel::class.java, "onEvent",
            "onEvent(Lapp/eggs/EggRecordsEvent;)V", 0, 14).invoke(event)
    }
}
