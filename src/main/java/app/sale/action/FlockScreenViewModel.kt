/*
 * Lists the farm's flocks for one sale type, taken from saved state or left at EGG. The stored
 * farm id and the sale type together drive a repository query that restarts when either changes,
 * and its results are merged into a FlockScreenUIState.
 */
package app.sale.action

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import com.prirarix.app.models.SaleType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class FlockScreenViewModel(
    savedStateHandle: SavedStateHandle,
    flockRepository: FlockRepository,
    dataStoreManager: DataStoreManager,
) : ViewModel() {
    val saleTypeFlow = MutableStateFlow(SaleType.EGG)

    init {
        // SALE_TYPE holds a position in SaleType.entries, so 1 selects entries[1]; when the key is
        // absent the type stays EGG.
        savedStateHandle.get<Int>("SALE_TYPE")?.let { id ->
            val saleType = SaleType.entries[id]
            saleTypeFlow.update { saleType }
        }

    }

    /**
     * combine waits for a non-null farm id and the first flock list, so nothing is emitted before
     * both arrive.
     */
    val uiState = combine(
        MutableStateFlow(FlockScreenUIState()),
        combine(dataStoreManager.farmIdFlow.filterNotNull(), saleTypeFlow) { farmId, saleType ->
            farmId to saleType
        }.flatMapLatest { (farmId, saleType) ->
            flockRepository.observeFlocks(farmId, saleType)
        },
        saleTypeFlow
    ) { state, flockList, saleType ->
        state.copy(
            flockList = flockList,
            saleType = saleType
        )
    }
}
