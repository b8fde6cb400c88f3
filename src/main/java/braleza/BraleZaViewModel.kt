package braleza

import P8.J_2
import android.app.Application
import androidx.lifecycle.ViewModel
import datastore.DataStoreManager
import app.feed.FeedRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class BraleZaViewModel(
   val feedTypeRepository:FeedRepository,
    dataStoreManager:DataStoreManager,
    application: Application
): ViewModel() {
    val application: Application = application


    /**
     * Holds the latest one-shot UI event; null until the first save starts.
     */
    val uiState: MutableStateFlow<InstantWrapper?> = MutableStateFlow(null)
    val state = uiState.asStateFlow()

    /**
     * Types are fetched again whenever farmId changes, and a null farmId gives an empty list. Only
     * entries whose name matches one in state.types are kept, in repository order.
     */
    val braleZaFlow = combine(
        MutableStateFlow(BraleZaUiState()),
        J_2(dataStoreManager.farmIdFlow, 0).flatMapLatest { farmId ->
            if (farmId != null) feedTypeRepository.getBraleZa(farmId) else flowOf(emptyList())
        },
        dataStoreManager.farmIdFlow
    ) { state, braleZa, farmId ->
        state.copy(
            types = braleZa.mapNotNull { type ->
                state.types.find { it.feedType.name == type.name }
            },
            farmId = farmId
        )
    }
}
