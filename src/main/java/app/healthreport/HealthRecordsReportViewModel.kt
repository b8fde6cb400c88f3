/*
 * Builds the health records report for one flock, using the flock id from saved state and the farm
 * id from the data store. reportFlow merges the editable uiState with two loaders: one for the
 * flock, and one for the health records in the chosen date range. Each loader restarts through
 * transformLatest when its inputs change, so editing startDate or endDate in uiState starts a new
 * record query. generatePdf turns the current reportFlow value into a PDF with a Flock table and a
 * Health table.
 */
package app.healthreport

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
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class HealthRecordsReportViewModel(
    savedStateHandle: SavedStateHandle,
    val reportRepository: FarmRepository,
    val farmRepository: FlockRepository,
    dataStoreManager: DataStoreManager
) : ViewModel() {
    /**
     * Null when saved state holds no FLOCK_ID_HEX; the filterNotNull calls below keep both loaders
     * waiting until an id is present.
     */
    private val flockIdState: MutableStateFlow<String?> = MutableStateFlow(savedStateHandle.get("FLOCK_ID_HEX"))
    /**
     * Public and mutable so DateFilterSetter can change the dates; it also feeds reportFlow
     * directly, so every change yields a new report state.
     */
    val uiState: MutableStateFlow<HealthRecordsReportUiState> = MutableStateFlow(HealthRecordsReportUiState())
    /**
     * combine emits only after all three sources have emitted, so until then the value stays the
     * empty default. Records are sorted by date and mapped to string rows; for example, a
     * vaccination record becomes [date, "Vaccination", disease or "", dosage, birds, cost,
     * attended by, notes].
     */
    val reportFlow: StateFlow<HealthRecordsReportUiState> = combine(
        uiState,
        dataStoreManager.farmIdFlow.filterNotNull()
            .combine(flockIdState.filterNotNull(), ::Pair)
            .filterNotNull()
            .transformLatest { value -> LoadReportSuspendLambda(0, this@HealthRecordsReportViewModel).load(this, value) },
        combine(uiState, dataStoreManager.farmIdFlow.filterNotNull(), flockIdState.filterNotNull()) { state, farmId, flockId ->
            Triple(farmId, flockId, Pair(state.startDate, state.endDate))
        }
            .transformLatest { value -> LoadReportSuspendLambda(1, this@HealthRecordsReportViewModel).load(this, value) },
    ) { state, flock, records ->
        val healthRecords = (records as List<*>).filterIsInstance<HealthRecord>().sortedBy { it.date }
        (flock as FlockAddition?).let { flockAddition ->
            state.copy(
                flockName = flockAddition?.name.orEmpty(),
                flockHeaders = flockReportHeaders,
                flockData = flockReportRows(flockAddition),
                healthHeaders = listOf("Date", "Type", "Disease", "Dosage", "Birds", "Cost", "Attended By", "Notes"),
                healthData = healthRecords.map {
                    listOf(reportDate(it.date), if (it.isVaccinationRecord) "Vaccination" else "Medication", it.diseaseName.orEmpty(),
                        it.dosageName, it.numberOfBirds.toString(), it.cost.toString(), it.attendedBy, it.notes)
                },
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, HealthRecordsReportUiState())

    /**
     * Backing store for failureLiveData; it is the receiver of pdfOrFailure in generatePdf.
     */
    private val failure = MutableLiveData("")

    /** The reason the last PDF could not be made; empty after a PDF was made. */
    val failureLiveData: LiveData<String> = failure

    /**
     * Writes the report as it stands into a PDF file; null, with the reason in failureLiveData,
     * when the file can't be made.
     */
    fun generatePdf(): File? {
        // Reads one snapshot, so the PDF shows the dates and rows loaded at call time, or empty
        // tables before any load.
        val state = reportFlow.value
        // Each table is its header row followed by its data rows; linkedMapOf keeps Flock before
        // Health in insertion order.
        @Suppress("UNCHECKED_CAST")
        return failure.pdfOrFailure(
            "Health Records Report ${state.flockName}",
            linkedMapOf(
                "Flock" to listOf(state.flockHeaders) + state.flockData as List<List<Any?>>,
                "Health" to listOf(state.healthHeaders) + state.healthData as List<List<Any?>>,
            ),
        )
    }
}
