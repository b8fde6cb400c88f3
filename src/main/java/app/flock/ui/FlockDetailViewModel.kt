/*
 * Turns a farm id from the data store and a flock id into a stream of detail snapshots for one
 * flock, and deletes flocks. The flock id comes from the saved-state handle or from
 * startDataStreaming and goes into flockIdFlow. That flow is paired with the farm id, and the pair
 * drives a repository query whose result is mapped to FlockDetailUiState. activeFlockDetails keeps
 * the latest snapshot for the screen, and flockFailureReason reports a failed delete.
 */
package app.flock.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.birds.BirdTypeLookup
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import com.prirarix.app.ui.flocks.details.FlockId
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FlockDetailViewModel(
    handle: SavedStateHandle,
    private val flockRepository: FlockRepository,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    private val flockIdFlow = MutableStateFlow<String?>(null)
    private val uiState = MutableStateFlow(FlockDetailUiState())
    val state: Flow<FlockDetailUiState>

    /**
     * Must stay above activeFlockDetails: initializers and init blocks run in source order, and
     * that property's stateIn reads state, which is only assigned here.
     */
    init {
        // Seeds the flock id from saved state; when the key is missing, nothing is emitted until
        // startDataStreaming supplies an id.
        handle.get<String>("FLOCK_ID_HEX")?.let { id -> flockIdFlow.value = id }

        // Emits only once both ids are non-null, and emits a new pair whenever either one changes.
        val preferencesAndId = dataStoreManager.farmIdFlow.filterNotNull()
            .combine(flockIdFlow.filterNotNull()) { preferences, id -> preferences to id }

        // flatMapLatest cancels the previous getFlock collection when the pair changes, so a stale
        // flock cannot overwrite a newer one.
        state = combine(
            uiState,
            preferencesAndId.filterNotNull()
                .flatMapLatest { (preferences, id) ->
                    flockRepository.getFlock(preferences, id)
                },
            preferencesAndId
        ) { _, detail, (farmId, id) ->
            // The flock's own fields, with its bird type looked up and the acquisition date as
            // day.month.year in the device time zone.
            val bird = detail?.let { BirdTypeLookup.birds.getOrNull(it.birdType) }
            // getOrNull treats birdType as a list index, so an out-of-range type gives a null bird
            // and isFemale false. The %02d pads day and month, so day 5 of month 3 becomes
            // "05.03." followed by the full year.
            FlockDetailUiState(
                flockIdHex = id,
                isFemale = bird?.isMale == false,
                farmId = farmId,
                name = detail?.name,
                notes = detail?.notes,
                dateOfAcquisition = detail?.dateOfAcquisition?.toDate()?.toInstant()?.let { instant ->
                    val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                    "%02d.%02d.%d".format(time.dayOfMonth, time.monthValue, time.year)
                },
                bird = bird,
            )
        }
    }

    /** The details that FlockDetailsActivity shows. */
    val activeFlockDetails: StateFlow<FlockDetailUiState> =
        state.stateIn(viewModelScope, SharingStarted.Eagerly, FlockDetailUiState())

    /** Why the last delete failed; null while nothing failed. */
    val flockFailureReason = MutableStateFlow<String?>(null)

    /**
     * MutableStateFlow ignores a value equal to the current one, so passing the same id again does
     * not restart the query.
     */
    fun startDataStreaming(flockId: FlockId) {
        flockIdFlow.value = flockId.value
    }

    /**
     * Suspends until a farm id exists. Any exception sets flockFailureReason, and a later success
     * leaves an earlier message in place.
     */
    fun deleteFlock(flockId: FlockId) {
        viewModelScope.launch {
            try {
                val farmId = dataStoreManager.farmIdFlow.filterNotNull().first()
                flockRepository.delete(farmId, flockId.value)
            } catch (e: Exception) {
                flockFailureReason.value = "Failed to delete flock"
            }
        }
    }
}
