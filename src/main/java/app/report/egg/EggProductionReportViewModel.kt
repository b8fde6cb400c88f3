/*
 * Holds the chosen date range in uiState and derives dataState from it. Each range, together with
 * a non-null farm id, starts a combined read of the flock and its egg records, which fills the
 * flock table and a date-sorted production table. dataState starts eagerly with an empty report.
 * generatePdf writes whatever dataState holds at that moment, so a PDF made before the reads
 * arrive has empty tables. Date pickers set the range through onStartDateChange and
 * onEndDateChange, and PDF failures show through failureLiveData.
 */
package app.report.egg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.firestore.EggRepository
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.report.reportDate
import app.report.flockReportHeaders
import app.report.flockReportRows
import app.report.pdfOrFailure
import java.io.File
import java.time.Instant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The egg production report of the flock named by FLOCK_ID_HEX: the flock and its egg additions
 * between the start and end dates that uiState holds.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class EggProductionReportViewModel(
    savedStateHandle: SavedStateHandle,
    val eggRepository: EggRepository,
    val flockRepository: FlockRepository,
    dataStoreManager: DataStoreManager,
) : ViewModel() {
    /**
     * Read once. Without it, dataState stays at its initial empty report.
     */
    private val flockId: String? = savedStateHandle.get<String>("FLOCK_ID_HEX")

    /** The chosen date range; ReportDateUpdater sets its start and end. */
    val uiState = MutableStateFlow(EggProductionReportUiState())

    /**
     * Starts empty, so no failure shows before the first PDF.
     */
    private val failure = MutableLiveData("")

    /** The reason the last PDF could not be made; empty after a PDF was made. */
    val failureLiveData: LiveData<String> = failure

    /** The report for the range, read again whenever the range, the farm or the records change. */
    val dataState: StateFlow<EggProductionReportUiState> =
        combine(uiState, dataStoreManager.farmIdFlow.filterNotNull(), ::Pair)
            .flatMapLatest { (state, farmId) ->
                if (flockId == null) {
                    // emptyFlow never emits, and flockId never changes, so a missing flock id
                    // leaves the initial empty report for good.
                    emptyFlow()
                } else {
                    // Either source emitting rebuilds the whole report from the latest flock and
                    // egg list. Nothing is emitted until both sources have emitted once.
                    combine(
                        flockRepository.getFlock(farmId, flockId),
                        eggRepository.getEggRecords(farmId, flockId, state.startDate, state.endDate),
                    ) { flock, eggs ->
                        state.copy(
                            flockName = flock?.name.orEmpty(),
                            flockHeaders = flockReportHeaders,
                            flockData = flockReportRows(flock),
                            productionHeaders = listOf("Date", "Good Trays", "Bad Trays", "Good Eggs", "Bad Eggs", "Notes"),
                            productionData = eggs.sortedBy { it.date }.map {
                                // Rows are sorted by date, oldest first, before mapping. Counts
                                // become text and notes are passed as they are, in the same order
                                // as productionHeaders.
                                listOf(reportDate(it.date), it.goodTrays.toString(), it.badTrays.toString(),
                                    it.goodEggs.toString(), it.badEggs.toString(), it.notes)
                            },
                        )
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, EggProductionReportUiState())

    /** Sets the range's start to the day picked, in epoch milliseconds. */
    fun onStartDateChange(millis: Long) = ReportDateUpdater(this, 0).invoke(Instant.ofEpochMilli(millis))

    /** Sets the range's end to the day picked, in epoch milliseconds. */
    fun onEndDateChange(millis: Long) = ReportDateUpdater(this, 1).invoke(Instant.ofEpochMilli(millis))

    /**
     * Writes the report as it stands into a PDF file; null, with the reason in failureLiveData,
     * when the file can't be made.
     */
    fun generatePdf(): File? {
        // A snapshot of the current report, not a fresh query.
        val state = dataState.value
        // Each sheet becomes its header row followed by its data rows. linkedMapOf keeps Flock
        // before Production in the PDF.
        @Suppress("UNCHECKED_CAST")
        return failure.pdfOrFailure(
            "Egg Production Report ${state.flockName}",
            linkedMapOf(
                "Flock" to listOf(state.flockHeaders) + state.flockData as List<List<Any?>>,
                "Production" to listOf(state.productionHeaders) + state.productionData as List<List<Any?>>,
            ),
        )
    }
}
