package app.evvivia

import P8.J_2
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.addevent.ReportExportLambda
import app.compose.screens.FarmLambda
import app.compose.screens.ZeroArgFactory
import app.data.firestore.EggRepository
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.flocks.FlockRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

class EvviViaViewModel : ViewModel {
    public val eggRepository: EggRepository;
    public val flockRepository: FlockRepository;
    public val application: Application;
    /**
     * Holds the selected flock id; the combined uiState reacts whenever it changes.
     */
    public val flockIdFlow: MutableStateFlow<String?>;
    public val state: MutableStateFlow<EvviViaUiState>;
    /**
     * Single slot for one-off effects; a new effect overwrites any that has not yet been handled.
     */
    public val effects: MutableStateFlow<EggProductionUiState?>;
    public val effectsFlow: StateFlow<EggProductionUiState?>;
    public val uiState: Flow<*>;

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
        val preferences = dataStoreManager.preferences;
        val combine2 = combine(J_2(preferences, 0), J_2(flowOf, 0), ZeroArgFactory(3, null, 11));
        // flatMapLatest drops the previous inner flow when the preferences or flock id change.
        this.uiState = combine(mutableStateFlow, flowOf, J_2(combine2, 0).flatMapLatest(FarmLambda(null, this, 17)), preferences, ReportExportLambda(5, null, 5));
        val flockIdHex: String? = handle.get<String>("FLOCK_ID_HEX");
        // A flock passed in through navigation arguments is selected at start; without one,
        // flockIdFlow stays null.
        if (flockIdHex != null) {
            this.flockIdFlow.update { flockIdHex };
        }
    }
}
