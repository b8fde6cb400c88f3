/*
 * Holds the create farm form's fields and its current effect as state flows. Each event goes to a
 * shared dispatcher, which reads and writes these flows and uses the repositories and application
 * that this view model exposes.
 */
package app.farm

import android.app.Application
import androidx.lifecycle.ViewModel
import app.preferences.PreferencesRepository
import app.ui.composables.FeedActionDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The create farm form. Its events are handled by FeedActionDispatcher kind 17: a name and a
 * location are required, then a connection and a signed-in user, then SaveFarmContinuation
 * writes the farm.
 */
class CreateFarmViewModel(
    val farmRepository: FarmDataRepository,
    val preferencesRepository: PreferencesRepository,
    val application: Application
) : ViewModel() {
    /**
     * Both fields start as null until the user enters them.
     */
    val uiState = MutableStateFlow(CreateFarmUiState(null, null))
    /**
     * Null means no effect is shown; SaveFarmContinuation sets it back to null after a successful
     * save.
     */
    val status = MutableStateFlow<CreateFarmEffect?>(null)

    fun onEvent(event: CreateFarmEvent) {
        FeedActionDispatcher(1, this, CreateFarmViewModel::class.java, "onEvent", "onEvent(Lapp/farm/CreateFarmEvent;)V", 0, 17)
            .invoke(event)
    }
}
