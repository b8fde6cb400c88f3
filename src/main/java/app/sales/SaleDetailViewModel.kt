package app.sales

import P8.J_2
import P8.M_2
import P8.Y_2

import android.app.Application

import androidx.lifecycle.ViewModel

import datastore.DataStoreManager
import eventdata.EventRepository
import app.flocks.FlockRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loaders.PreferenceLoaderLambda
import loaders.ViewModelLoaderLambda
import app.preferences.PreferencesRepository
import saledata.SaleRepository
import uistate.ShowSnackBar

class SaleDetailViewModel(
    val application: Application,
    val saleRepository: SaleRepository,
    preferencesRepository: PreferencesRepository,
    dataStoreManager: DataStoreManager,
    val flockRepository: FlockRepository,
    val eventRepository: EventRepository
) : ViewModel() {

    /**
     * Starts null; the delete coroutine writes messages here, and recordState exposes the same
     * flow read-only.
     */
    val uiStateFlow: MutableStateFlow<SaleRecordUiState?>
    val recordState: StateFlow<SaleRecordUiState?>
    val combinedState: M_2

    init {
        // Stays at its defaults; it is never updated here and only feeds combinedState.
        val uiState = MutableStateFlow(SaleListScreenUIState())
        uiStateFlow = MutableStateFlow(null)
        recordState = uiStateFlow.asStateFlow()
        val farmIdFlow = dataStoreManager.farmIdFlow
        // Preferences and view-model data are both loaded from the same farmIdFlow wrapped in J_2.
        val preferencesFlow = Y_2.u(J_2(farmIdFlow, 0), PreferenceLoaderLambda(null, preferencesRepository, 1))
        combinedState = Y_2.j(
            uiState,
            Y_2.u(J_2(farmIdFlow, 0), ViewModelLoaderLambda(null, this, 11)),
            preferencesFlow,
            farmIdFlow,
            ShowSnackBar(5, null, 4)
        )
    }
}
