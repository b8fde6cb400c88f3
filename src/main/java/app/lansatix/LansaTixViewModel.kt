/*
 * Builds the weight report shown on screen and exports it as a PDF. Date edits are written to
 * uiStateFlow, and the flock id is restored from saved state. uiState combines these with the
 * stored farm id and reloads the flock and the weight records in range through transformLatest,
 * which cancels a running query when its inputs change. It then formats both results into header
 * and row tables. generatePdf reads the latest uiState value, so it exports whatever was last
 * combined.
 */
package app.lansatix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.report.reportDate
import app.report.flockReportHeaders
import app.report.flockReportRows
import app.report.pdfOrFailure
import app.farm.sync.FarmRepository
import app.weight.getWeightRecordsInRange
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * ViewModel that manages weight report data and flock information.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LansaTixViewModel(
    handle: SavedStateHandle,
    val weightRepository: FarmRepository,
    val flockRepository: FlockRepository,
    dataStoreManager: DataStoreManager
) : ViewModel() {

    /**
     * Stays null until an id is set, and filterNotNull below holds back both queries until then.
     */
    val flockIdFlow = MutableStateFlow<String?>(null)
    /**
     * Holds the user's date range. Its table fields are replaced by the combine in uiState, so
     * writes to them never reach the screen.
     */
    val uiStateFlow = MutableStateFlow(LansaTixUiState())

    init {
        // Restores the flock id saved under FLOCK_ID_HEX. Without it, no flock or weight data ever
        // loads.
        val savedId = handle.get<String>("FLOCK_ID_HEX")
        if (savedId != null) {
            flockIdFlow.update { savedId }
        }
    }

    // Re-queries the flock and the weight records whenever the stored id, the flock id or the date range changes
    val uiState: StateFlow<LansaTixUiState> = combine(
        uiStateFlow,
        combine(dataStoreManager.farmIdFlow.filterNotNull(), flockIdFlow.filterNotNull()) { storedId, flockId ->
            Pair(storedId, flockId)
        }.transformLatest { (storedId, flockId) ->
            emitAll(flockRepository.getFlock(storedId, flockId))
        },
        combine(
            uiStateFlow,
            dataStoreManager.farmIdFlow.filterNotNull(),
            flockIdFlow.filterNotNull()
        ) { state, storedId, flockId ->
            Triple(storedId, flockId, Pair(state.startDate, state.endDate))
        }.transformLatest { (storedId, flockId, dateRange) ->
            emitAll(
                weightRepository.getWeightRecordsInRange(
                    storedId,
                    flockId ?: "",
                    dateRange.first,
                    dateRange.second
                )
            )
        }
    ) { state, flock, weights ->
        state.copy(
            flockName = flock?.name.orEmpty(),
            flockHeaders = flockReportHeaders,
            flockData = flockReportRows(flock),
            weightHeaders = listOf("Date", "Weight", "Birds"),
            weightData = weights.sortedBy { it.date }.map {
                // After the records are sorted by ascending date, each row becomes the formatted
                // date, the weight and the bird count, all as strings.
                listOf(reportDate(it.date), it.weight.toString(), it.numberOfBirds.toString())
            },
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LansaTixUiState())

    private val failure = MutableLiveData("")

    /** The reason the last PDF could not be made; empty after a PDF was made. */
    val failureLiveData: LiveData<String> = failure

    /**
     * Writes the report as it stands into a PDF file; null, with the reason in failureLiveData,
     * when the file can't be made.
     */
    fun generatePdf(): File? {
        // The eagerly collected state. Before the first combine emits, this is the default state
        // with empty tables.
        val state = uiState.value
        // Each sheet is its header row followed by its data rows, and the cast applies only to the
        // data rows. For example, a weight row is a list of three strings. linkedMapOf keeps Flock
        // before Weight.
        @Suppress("UNCHECKED_CAST")
        return failure.pdfOrFailure(
            "Weight Report ${state.flockName}",
            linkedMapOf(
                "Flock" to listOf(state.flockHeaders) + state.flockData as List<List<Any?>>,
                "Weight" to listOf(state.weightHeaders) + state.weightData as List<List<Any?>>,
            ),
        )
    }
}
