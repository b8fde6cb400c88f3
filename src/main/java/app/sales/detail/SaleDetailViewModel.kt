/*
 * Builds the detail screen's state for one sale record and rebuilds it whenever the active farm id
 * changes. Null farm ids are skipped, and flatMapLatest cancels the previous farm's sale
 * observation when a new id arrives. The saved-state argument is read again on each farm id.
 */
package app.sales.detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.repository.FarmRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The sale named by the SALE_RECORD_ID argument in the active farm, and its reminder's messages.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SaleDetailViewModel(
    val eventRepository: app.farm.sync.FarmRepository,
    val flockRepository: FlockRepository,
    @JvmField val repository: FarmRepository,
    dataStoreManager: DataStoreManager,
    val application: Application,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /** A message for the snackbar; null when none is pending. */
    val effect = MutableStateFlow<String?>(null)

    /**
     * With SharingStarted.Eagerly, collection starts when the ViewModel is created and runs until
     * viewModelScope is cancelled, so readers see the default SaleDetailUiState() until a non-null
     * farm id arrives.
     */
    val uiState: StateFlow<SaleDetailUiState> = dataStoreManager.farmIdFlow.filterNotNull().flatMapLatest { farmId ->
        val saleId = savedStateHandle.get<String>("SALE_RECORD_ID")
        // Without a SALE_RECORD_ID argument, one state holding only the farm id is emitted and the
        // repository is not queried. Otherwise each observed value becomes a state with that
        // value, its hashCode and the farm id.
        if (saleId == null) flowOf(SaleDetailUiState(farmId = farmId))
        else repository.observeSale(farmId, saleId).map { SaleDetailUiState(it, it.hashCode(), farmId) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SaleDetailUiState())
}
