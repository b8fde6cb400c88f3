/*
 * Holds the add-flock form's state and its single pending effect as state flows. While the view
 * model lives, it collects the data store's farm id, and each emission clears isLoading and
 * replaces farmId in the state. Every form event goes through onEvent to FeedActionDispatcher.
 */
package app.flock.add

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.ui.composables.FeedActionDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The add flock form; the active farm comes from the data store.
 */
class AddFlockViewModel(
    val savedStateHandle: SavedStateHandle,
    val flockRepository: FlockRepository,
    dataStoreManager: DataStoreManager,
    val application: Application,
) : ViewModel() {
    val uiState = MutableStateFlow(AddFlockUiState())
    val effect = MutableStateFlow<AddFlockEffect?>(null)

    init {
        viewModelScope.launch {
            // The farm id can be null here; saveFlockJob then returns without saving, so the form
            // cannot save before a farm is active.
            dataStoreManager.farmIdFlow.collect { farmId ->
                uiState.update { it.copy(isLoading = false, farmId = farmId) }
            }
        }
    }

    fun onEvent(event: AddFlockEvent) {
        FeedActionDispatcher(1, this, AddFlockViewModel::class.java, "onEvent",
            "onEvent(Lapp/flock/add/AddFlockEvent;)V", 0, 20).invoke(event)
    }
}
