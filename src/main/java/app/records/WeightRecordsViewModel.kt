/*
 * Follows the same data path as the expense list: combine the stored farm id with the flock id
 * from SavedStateHandle, then switch to the repository's weight records for that pair. A delete
 * request runs DeleteWeightRecordCoroutine in viewModelScope. events holds the one-shot effect
 * until SupplierCancel sets it back to null.
 */
package app.records

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.weight.loadWeightRecords
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The weight records of the flock named by FLOCK_ID_HEX (ViewModelServiceProvider case 39), and
 * the effect of a delete (DeleteWeightRecordCoroutine).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WeightRecordsViewModel(
    val weightRepository: FarmRepository,
    dataStoreManager: DataStoreManager,
    val context: Application,
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once from the navigation arguments. Nothing in this class changes it afterwards.
     */
    private val flockHexId = MutableStateFlow(handle.get<String>("FLOCK_ID_HEX"))

    val events = MutableStateFlow<SupplierUiState?>(null)

    /**
     * Without a farm or a flock the list stays empty.
     */
    val uiState: Flow<WeightRecordsScreenUIState> =
        combine(dataStoreManager.farmIdFlow, flockHexId) { farmId, flockHexId -> farmId to flockHexId }
            .flatMapLatest { (farmId, flockHexId) ->
                if (farmId == null || flockHexId == null) {
                    // The constructor order here is flock id, then farm id, which is the reverse
                    // of ExpenseRecordsUiState.
                    flowOf(WeightRecordsScreenUIState(flockHexId, farmId))
                } else {
                    // flatMapLatest drops the previous query when either id changes, so only the
                    // current flock's records arrive.
                    weightRepository.loadWeightRecords(farmId, flockHexId)
                        .map { records -> WeightRecordsScreenUIState(flockHexId, farmId, records) }
                }
            }

    fun onEvent(event: UiEvent) {
        // UiEvent kinds other than these two do nothing here.
        when (event) {
            is OnWeightRecordDeleteRequest -> viewModelScope.launch { DeleteWeightRecordCoroutine(event, this@WeightRecordsViewModel) }
            SupplierCancel -> events.value = null
        }
    }
}
