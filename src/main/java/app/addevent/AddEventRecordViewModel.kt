/*
 * Holds the health event form's state for one screen. It starts a record load at start-up and
 * keeps the active farm's disease list current. The screen's events go out through a dispatcher.
 */
package app.addevent

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.flocks.FlockRepository
import app.healthrecords.fetchDiseasesForFarm
import app.ui.composables.FeedActionDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The add or edit health event form: the flock of FLOCK_ID_HEX, the record of health_record_id
 * when editing, and the active farm's diseases to choose from.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AddEventRecordViewModel(
    val savedStateHandle: SavedStateHandle,
    val farmRepository: FarmRepository,
    val flockRepository: FlockRepository,
    val diseaseRepository: FarmRepository,
    val dataStore: DataStoreManager,
    val application: Application,
) : ViewModel() {
    /**
     * Starts with default fields; the disease collector below replaces only its diseases.
     */
    val uiState = MutableStateFlow(AddEventRecordUiState())

    /**
     * Null until an event posts a saving dialog or snackbar.
     */
    val filterState = MutableStateFlow<FlockUiState?>(null)

    init {
        // Both jobs start in the view model's scope, so they stop when the view model is cleared.
        viewModelScope.launch { LoadRecordContinuation(this@AddEventRecordViewModel) }
        viewModelScope.launch {
            // filterNotNull waits until a farm is chosen. flatMapLatest cancels the previous
            // farm's disease query when the farm id changes, so the list always belongs to the
            // newest farm.
            dataStore.farmIdFlow.filterNotNull()
                .flatMapLatest { farmId -> diseaseRepository.fetchDiseasesForFarm(farmId) }
                .collect { diseases -> uiState.update { it.copy(diseases = diseases) } }
        }
    }

    fun onEvent(event: Action) {
        FeedActionDispatcher(1, this, AddEventRecordViewModel::class.java, "onEvent",
            "onEvent(Lapp/addevent/Action;)V", 0, 1).invoke(event)
    }
}
