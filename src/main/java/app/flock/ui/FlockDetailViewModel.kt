package app.flock.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

class FlockDetailViewModel(
    handle: SavedStateHandle,
    private val flockRepository: FlockRepository,
    dataStoreManager: DataStoreManager
) : ViewModel() {

    private val flockIdFlow = MutableStateFlow<String?>(null)
    private val uiState = MutableStateFlow(FlockDetailUiState())
    val state: Flow<FlockDetailUiState>

    init {
        // The id arrives through saved state; when it is absent flockIdFlow stays null and no
        // detail is ever loaded.
        handle.get<String>("FLOCK_ID_HEX")?.let { id -> flockIdFlow.value = id }

        // Both inputs are null-filtered, so nothing is emitted until preferences and an id are
        // both present.
        val preferencesAndId = dataStoreManager.preferencesFlow.filterNotNull()
            .combine(flockIdFlow.filterNotNull()) { preferences, id -> preferences to id }

        // Only the repository detail is passed on; uiState and the pair are combined in just to
        // re-trigger emission. flatMapLatest cancels the previous query whenever the preferences
        // or id change.
        state = combine(
            uiState,
            preferencesAndId.filterNotNull()
                .flatMapLatest { (preferences, id) ->
                    flockRepository.flockDetail(preferences, id)
                },
            preferencesAndId
        ) { _, detail, _ -> detail }
    }
}
