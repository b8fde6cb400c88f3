package app.lansatix

import P8.J_2
import P8.N_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.flocks.FlockRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * ViewModel that manages weight report data and flock information.
 */
class LansaTixViewModel(
    handle: SavedStateHandle,
    val weightRepository: FarmRepository,
    val flockRepository: FlockRepository,
    dataStoreManager: DataStoreManager
) : ViewModel() {

    /**
     * Stays null until a flock id is found in the saved state.
     */
    val flockIdFlow = MutableStateFlow<String?>(null)
    val uiStateFlow = MutableStateFlow(WeightRecordedReportUiState())

    init {
        // Reads the id saved under "FLOCK_ID_HEX"; if it is missing, flockIdFlow keeps its null
        // value.
        val savedId = handle.get<String>("FLOCK_ID_HEX")
        if (savedId != null) {
            flockIdFlow.update { savedId }
        }
    }

    // Re-queries the flock and the weight records whenever the stored id, the flock id or the date range changes
    val reportState = combine(
        uiStateFlow,
        J_2(
            N_2(J_2(dataStoreManager.storedIdFlow, 0), J_2(flockIdFlow, 0)) { storedId, flockId ->
                Pair(storedId, flockId)
            },
            0
        ).transformLatest { (storedId, flockId) ->
            emitAll(flockRepository.getFlock(storedId, flockId))
        },
        combine(
            uiStateFlow,
            J_2(dataStoreManager.storedIdFlow, 0),
            J_2(flockIdFlow, 0)
        ) { state, storedId, flockId ->
            Triple(storedId, flockId, Pair(state.startDate, state.endDate))
        }.transformLatest { (storedId, flockId, dateRange) ->
            emitAll(
                weightRepository.getWeightRecords(
                    storedId,
                    flockId ?: "",
                    dateRange.first,
                    dateRange.second
                )
            )
        }
    ) { state, flock, weights ->
        Triple(state, flock, weights)
    }
}
