/*
 * Holds the state of the weight record screen. At creation it takes the flock id from the saved
 * state and launches the load job on the IO dispatcher, which fills the form when a record is
 * being edited. uiState merges the form with that flock id, the flock fetched for the current
 * settings and flock ids, and the data store's settings id. onEvent hands each event to
 * FeedActionDispatcher.
 */
package app.ui.addweight

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.flocks.FlockRepository
import app.ui.composables.FeedActionDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WeightViewModel(
    val savedStateHandle: SavedStateHandle,
    val recordRepository: FarmRepository,
    val settingsSource: FlockRepository,
    farmRepository: FarmRepository,
    val dataStoreManager: DataStoreManager,
    val application: Application
) : ViewModel() {

    /**
     * Stays null when the screen opens without a flock argument, and then no flock is fetched.
     */
    val flockIdFlow = MutableStateFlow<String?>(null)

    val formStateFlow = MutableStateFlow(AddWeightRecordUiState())
    /**
     * Carries one-off effects such as Saving or an error snackbar; null means no effect.
     * recordIdFlow is its read-only view.
     */
    val recordIdState = MutableStateFlow<AddWeightRecordEffect?>(null)
    val recordIdFlow = recordIdState.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = combine(
        formStateFlow,
        flockIdFlow,
        combine(dataStoreManager.farmIdFlow, flockIdFlow, ::Pair).flatMapLatest { (settingsId, flockIdToFetch) ->
            if (settingsId == null || flockIdToFetch == null) {
                // Gives no flock until both a settings id and a flock id are known.
                flowOf(null)
            } else {
                settingsSource.getFlock(settingsId, flockIdToFetch)
            }
        },
        dataStoreManager.farmIdFlow
        ) { formState, flockId, flock, settingsId ->
        // A record loaded for editing keeps its own flock; a new record takes the flock of the
        // argument.
        formState.copy(
            flockId = formState.flockId ?: flockId,
            flockName = formState.flockName ?: flock?.name,
            settingsId = formState.settingsId ?: settingsId
        )
    }

    init {
        savedStateHandle.get<String>("FLOCK_ID_HEX")
            ?.let { currentId ->
                flockIdFlow.update { currentId }
            }

        // Started after the flock id is set. Its result lands in formStateFlow, which uiState
        // already observes, so the screen updates when the load ends.
        viewModelScope.launch(context = Dispatchers.IO) {
            loadWeightRecordJob(
                viewModel = this@WeightViewModel
            )
        }
    }

    /**
     * Each event is passed on as it is, with no handling in this class.
     */
    fun onEvent(event: AddWeightRecordEvent) {
        FeedActionDispatcher(1, this, WeightViewModel::class.java, "onEvent",
            "onEvent(Lapp/ui/addweight/AddWeightRecordEvent;)V", 0, 6).invoke(event)
    }
}
