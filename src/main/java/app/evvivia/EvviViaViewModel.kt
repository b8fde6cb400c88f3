/*
 * Keeps the egg form state and merges it with the selected flock and the stored farm id into
 * uiState. The flock id comes from the saved-state key "FLOCK_ID_HEX". Once that id and a farm id
 * from DataStoreManager are both non-null, the flock is loaded from FlockRepository and reloaded
 * whenever either id changes. Save progress and errors are published on effects, and the screen
 * reads them through effectsFlow.
 */
package app.evvivia

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.firestore.EggRepository
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.flocks.FlockRepository
import app.ui.composables.FeedActionDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

class EvviViaViewModel : ViewModel {
    public val eggRepository: EggRepository;
    public val flockRepository: FlockRepository;
    public val application: Application;
    public val flockIdFlow: MutableStateFlow<String?>;
    public val state: MutableStateFlow<EvviViaUiState>;
    /**
     * Mutable so that save actions can post a dialog or snackbar; the screen should read the
     * read-only effectsFlow view.
     */
    public val effects: MutableStateFlow<EggProductionUiState?>;
    public val effectsFlow: StateFlow<EggProductionUiState?>;
    public val uiState: Flow<EvviViaUiState>;

    public constructor(handle: SavedStateHandle, eggRepository: EggRepository, flockRepository: FlockRepository, farmRepository: FarmRepository, dataStoreManager: DataStoreManager, application: Application) : super() {
        this.eggRepository = eggRepository;
        this.flockRepository = flockRepository;
        this.application = application;
        val flowOf: MutableStateFlow<String?> = MutableStateFlow(null);
        this.flockIdFlow = flowOf;
        val mutableStateFlow: MutableStateFlow<EvviViaUiState> = MutableStateFlow(EvviViaUiState());
        this.state = mutableStateFlow;
        val mutableStateFlow2: MutableStateFlow<EggProductionUiState?> = MutableStateFlow(null);
        this.effects = mutableStateFlow2;
        this.effectsFlow = mutableStateFlow2.asStateFlow();
        val preferences = dataStoreManager.farmIdFlow;
        // Emits only once both ids are non-null, pairing the latest farm id with the latest flock
        // id.
        val combine2 = combine(preferences.filterNotNull(), flowOf.filterNotNull(), ::Pair);
        // flatMapLatest cancels the previous getFlock stream when either id changes. combine waits
        // for a first value from all four sources, so uiState emits nothing until a flock lookup
        // has started. Its flockHexId, farmId, flockName and flock always come from these sources,
        // replacing whatever the raw state holds.
        this.uiState = combine(mutableStateFlow, flowOf, combine2.flatMapLatest { (farmId, flockId) -> flockRepository.getFlock(farmId, flockId) }, preferences) { state, flockId, flock, farmId ->
            state.copy(flockHexId = flockId, farmId = farmId, flockName = flock?.name, flock = flock)
        };
        val flockIdHex: String? = handle.get<String>("FLOCK_ID_HEX");
        if (flockIdHex != null) {
            // With no "FLOCK_ID_HEX" argument the flock id stays null, and uiState never emits.
            this.flockIdFlow.update { flockIdHex };
        }
    }

    public fun onEvent(event: EggTrayAction) {
        FeedActionDispatcher(1, this, EvviViaViewModel::class.java, "onEvent",
            "onEvent(Lapp/evvivia/EggTrayAction;)V", 0, 13).invoke(event);
    }
}
