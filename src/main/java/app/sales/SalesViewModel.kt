/*
 * Builds the sales list screen's state for the active farm. The farm id from the data store
 * selects both the farm's sale stream and its preferences. combine then merges these with a
 * default screen state, the daily totals from sumSalesByDate and the id itself. combinedState is a
 * cold flow, so each collector opens its own repository streams, and it emits nothing until a
 * non-null farm id arrives.
 */
package app.sales

import android.app.Application

import androidx.lifecycle.ViewModel

import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.repository.FarmRepository
import com.prirarix.app.models.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import app.preferences.PreferencesRepository

class SalesViewModel(
    val application: Application,
    val saleRepository: FarmRepository,
    preferencesRepository: PreferencesRepository,
    dataStoreManager: DataStoreManager,
    val flockRepository: FlockRepository,
    val eventRepository: FlockRepository
) : ViewModel() {

    /**
     * Starts null; the delete coroutine writes messages here, and recordState exposes the same
     * flow read-only.
     */
    val uiStateFlow: MutableStateFlow<SaleRecordUiState?>
    val recordState: StateFlow<SaleRecordUiState?>
    val combinedState: Flow<SaleListScreenUIState>

    init {
        // Stays at its defaults; it is never updated here and only feeds combinedState.
        val uiState = MutableStateFlow(SaleListScreenUIState())
        uiStateFlow = MutableStateFlow(null)
        recordState = uiStateFlow.asStateFlow()
        // flatMapLatest below drops the previous farm's streams when the id changes, so values
        // from an earlier farm stop arriving.
        val farmIdFlow = dataStoreManager.farmIdFlow
        // Preferences and the farm's sales are both loaded from the same farmIdFlow.
        val preferencesFlow = farmIdFlow.filterNotNull().flatMapLatest { preferencesRepository.getPreferences(it) }
        // combine waits for one value from each of the four flows, then recomputes on every new
        // value. Null preferences fall back to AppPreferences defaults, and the daily totals are
        // rebuilt from the whole sale list each time.
        combinedState = combine(
            uiState,
            farmIdFlow.filterNotNull().flatMapLatest { saleRepository.observeSales(it) },
            preferencesFlow,
            farmIdFlow,
        ) { state, sales, preferences, farmId ->
            state.copy(
                sales = sales,
                salesDataPoints = sumSalesByDate(sales),
                appPreferences = preferences ?: AppPreferences(),
                farmId = farmId,
            )
        }
    }

    /** saleRepository under the names that FarmLambda (kinds 10 and 11) reads. */
    val repository: FarmRepository get() = saleRepository
    val farmRepository: FarmRepository get() = saleRepository
}
