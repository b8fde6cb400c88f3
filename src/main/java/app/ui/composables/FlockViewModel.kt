/*
 * Builds the flock screen's state from the active farm id in the data store and holds the dialog
 * or snackbar action for the UI. Each non-null farm id starts observing that farm and its flocks
 * and cancels the observation for the previous id. The results are merged with the base state.
 * Events go through onEvent.
 */
package app.ui.composables

import android.app.Application
import androidx.lifecycle.ViewModel
import app.datastore.DataStoreManager
import app.farm.FarmDataRepository
import app.flocks.FlockRepository
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FlockAddition
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class FlockViewModel(
    val application: Application,
    internal val firestoreSource: FlockRepository,
    internal val farmRepository: FarmDataRepository,

    dataStoreManager: DataStoreManager,
) : ViewModel() {
    private val _uiState = MutableStateFlow(FlockScreenUiState())
    internal val _snackbarEvent = MutableStateFlow<DialogAction?>(null)
    val dialogAction: StateFlow<DialogAction?> = _snackbarEvent.asStateFlow()
    /**
     * Emits nothing until a farm id, a flock list and a farm have all arrived; the first emission
     * sets isLoading to false.
     */
    val uiState: Flow<FlockScreenUiState>

    init {
        // Source 0 makes the collector observe the farm record.
        val activeFarm = dataStoreManager.farmIdFlow.filterNotNull()
            .transformLatest(FarmDataCollector<Farm?>(this, 0))
        uiState = combine(
            _uiState,
            dataStoreManager.farmIdFlow.filterNotNull()
                .transformLatest(FarmDataCollector<List<FlockAddition>>(this, 1)),
            activeFarm
        ) { state, flocks, farm ->
            // Reload flocks and farm when active farm changes
            state.copy(flockList = flocks, isLoading = false, farm = farm)
        }
    }

    fun onEvent(event: FlockCommand) {
        FeedActionDispatcher(1, this, FlockViewModel::class.java, "onEvent",
            "onEvent(Lapp/ui/composables/FlockCommand;)V", 0, 0).invoke(event)
    }
}
