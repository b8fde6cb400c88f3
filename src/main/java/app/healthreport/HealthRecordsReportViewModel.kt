package app.healthreport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.compose.screens.ZeroArgFactory
import app.ui.composables.ErrorAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class HealthRecordsReportViewModel(
    savedStateHandle: SavedStateHandle,
    val reportRepository: FarmRepository,
    val farmRepository: FlockRepository,
    dataStoreManager: DataStoreManager
) : ViewModel() {
    /**
     * The flock id comes from saved state and stays null, holding back both loads, until set.
     */
    private val flockIdState: MutableStateFlow<String?> = MutableStateFlow(savedStateHandle.get("FLOCK_ID_HEX"))
    val uiState: MutableStateFlow<HealthRecordsReportUiState> = MutableStateFlow(HealthRecordsReportUiState())
    /**
     * Combines the editable state with the flock load and the date-range health load into one
     * report stream.
     */
    val reportFlow: Flow<HealthRecordsReportUiState> = combine(
        uiState,
        dataStoreManager.farmIdFlow.filterNotNull()
            .combine(flockIdState.filterNotNull(), ZeroArgFactory(3, null, 21))
            .filterNotNull()
            .transformLatest { value -> LoadReportSuspendLambda(0, this@HealthRecordsReportViewModel).load(this, value) },
        combine(uiState, dataStoreManager.farmIdFlow.filterNotNull(), flockIdState.filterNotNull(), ErrorAction(4, null, 20))
            .transformLatest { value -> LoadReportSuspendLambda(1, this@HealthRecordsReportViewModel).load(this, value) },
        ErrorAction(4, null, 21),
    )
}
