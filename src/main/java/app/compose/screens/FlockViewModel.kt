/*
 * Builds a flock timeline stream from the farm id held in the data store and the flock id read
 * from saved state. Flock records are queried again whenever either id changes, and preferences
 * are fetched again for each farm id. FlockStateMapper branch 0 joins the two streams into the
 * exposed state.
 */
package app.compose.screens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.poultry.history.observeFlockRecords
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class FlockViewModel(
    handle: SavedStateHandle,
    val flockRepository: FarmRepository,
    preferencesRepository: PreferencesRepository,
    dataStoreManager: DataStoreManager
) : ViewModel() {

    private val _selectedFlockId = MutableStateFlow<String?>(null)

    val uiState: Flow<Any>

    init {
        // Without this key the selected id stays null, and filterNotNull keeps uiState from ever
        // emitting.
        val flockId = handle.get<String>("FLOCK_ID_HEX")
        if (flockId != null) {
            _selectedFlockId.update { flockId }
        }

        val dataStorePreferencesFlow = dataStoreManager.farmIdFlow
        val flocks = combine(
            dataStorePreferencesFlow.filterNotNull(),
            _selectedFlockId.filterNotNull()
        ) { farmId, selectedId -> Pair(farmId, selectedId) }
            .filterNotNull()
            .flatMapLatest { (farmId, selectedId) ->
                flockRepository.observeFlockRecords(farmId, selectedId)
            }
        // transformLatest cancels the previous preferences collection when a new farm id arrives.
        val preferences = dataStorePreferencesFlow.filterNotNull()
            .transformLatest(FarmFlowCollector(0, preferencesRepository))
        // combine emits only after both flocks and preferences have produced a value.
        uiState = combine(flocks, preferences, FlockStateMapper(0))
    }
}
