/*
 * Keeps the add-mortality form state and resolves its flock from the stored farm id and a flock id
 * argument. The flock id is read once from the saved state at construction. uiState then joins the
 * editable form state with the flock loaded for that farm and flock id, and overwrites flock and
 * farmId on each emission. Actions go through onEvent, and one-off results such as a snackbar
 * message are exposed through effect.
 */
package app.mortality

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.farm.sync.FarmRepository
import app.flocks.FlockRepository
import app.ui.composables.FeedActionDispatcher
import app.datastore.DataStoreManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class AddMortalityViewModel(
    val mortalityRepository: FarmRepository,
    private val flockRepository: FlockRepository,
    dataStoreManager: DataStoreManager,
    val application: Application,
    savedStateHandle: SavedStateHandle
): ViewModel() {
    private val flockIdState = MutableStateFlow<String?>(null)
    val uiStateFlow = MutableStateFlow(AddMortalityRecordUiState())
    /**
     * Holds only the latest effect, so a new one replaces any effect not yet handled.
     */
    val effectFlow = MutableStateFlow<AddMortalityEffect?>(null)
    val effect = effectFlow.asStateFlow()

    init {
        // Without this argument flockIdState stays null and the filtered flock flow never emits,
        // so uiState emits nothing either.
        savedStateHandle.get<String>("FLOCK_ID_HEX")?.let {
            flockIdState.update { _ -> it }
        }
    }

    // The flock follows the stored farm id and the flock id argument, then is merged into the form state
    val uiState = combine(
        uiStateFlow.filterNotNull(),
        combine(dataStoreManager.farmIdFlow.filterNotNull(), flockIdState.filterNotNull()) { farmId, flockId ->
            farmId to flockId
        }.filterNotNull().flatMapLatest { (farmId, flockId) ->
            flockRepository.getFlock(farmId, flockId)
        }.filterNotNull(),
        dataStoreManager.farmIdFlow
    ) { state, flock, farmId ->
        state.copy(flock = flock, farmId = farmId)
    }

    fun onEvent(event: AddMortalityAction) {
        FeedActionDispatcher(1, this, AddMortalityViewModel::class.java, "onEvent",
            "onEvent(Lapp/mortality/AddMortalityAction;)V", 0, 2).invoke(event)
    }
}
