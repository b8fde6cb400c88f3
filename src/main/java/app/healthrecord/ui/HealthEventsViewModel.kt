/*
 * Turns the data store's farm id and the FLOCK_ID_HEX navigation argument into a state flow of
 * that flock's health records. Null farm ids are filtered out. Each new farm id cancels the
 * previous records stream, as transformLatest does, and starts a new one through
 * ObserveFarmFlockCoroutine on healthRepository. Record clicks and effect completion go through
 * effectDone to FeedActionDispatcher.
 */
package app.healthrecord.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.ui.composables.FeedActionDispatcher
import com.prirarix.app.models.HealthRecord
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The health records of the flock of FLOCK_ID_HEX in the active farm, again on every change.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HealthEventsViewModel(
    savedStateHandle: SavedStateHandle,
    val application: Application,
    val repository: FarmRepository,
    healthRepository: FarmRepository,
    dataStoreManager: DataStoreManager,
) : ViewModel() {
    /**
     * Null until a delete posts its dialog or snackbar.
     */
    val effect = MutableStateFlow<HealthRecordsScreenEffect?>(null)

    private val flockHexId: String? = savedStateHandle.get<String>("FLOCK_ID_HEX")

    /**
     * The flow is started eagerly, so the records stream begins in viewModelScope when the view
     * model is built rather than when a collector appears.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<HealthEventsUiState> = dataStoreManager.farmIdFlow.filterNotNull()
        .transformLatest { farmId ->
            val flockId = flockHexId ?: return@transformLatest
            // Without a flock id nothing is emitted, so uiState keeps its default value. Each
            // emission is cast unchecked to List<HealthRecord>.
            emitAll(flow<Any?> { ObserveFarmFlockCoroutine(healthRepository, 0)(this, farmId to flockId) }
                .map { records -> HealthEventsUiState(farmId, flockId, records as List<HealthRecord>) })
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HealthEventsUiState())

    fun effectDone(event: HealthEventsEvent) {
        FeedActionDispatcher(1, this, HealthEventsViewModel::class.java, "effectDone",
            "effectDone(Lapp/healthrecord/ui/HealthEventsEvent;)V", 0, 7).invoke(event)
    }
}
