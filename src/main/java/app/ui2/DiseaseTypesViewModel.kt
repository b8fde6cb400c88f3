/*
 * Exposes the active farm's disease list as a flow, plus one nullable message slot, and sends
 * screen events to handlers. addDisease writes that slot in a fixed order: first the saving
 * dialog, then a success or failure snackbar once the repository call returns or throws.
 */
package app.ui2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.addevent.UiActionHandler
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.healthrecords.addDisease
import app.healthrecords.fetchDiseasesForFarm
import com.prirarix.app.models.Disease
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The active farm's disease types; switching farms cancels the previous farm's query.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DiseaseTypesViewModel(
    val repository: FarmRepository,
    dataStoreManager: DataStoreManager,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Null until an event posts a saving dialog or snackbar.
     */
    val events = MutableStateFlow<DiseaseTypesMessage?>(null)
    val messages = events.asStateFlow()

    /**
     * Nothing is emitted until the data store holds a farm id, and each state carries that id
     * alongside its diseases.
     */
    val uiState: Flow<DiseaseTypesUiState> = dataStoreManager.farmIdFlow.filterNotNull().flatMapLatest { farmId ->
        repository.fetchDiseasesForFarm(farmId).map { diseases -> DiseaseTypesUiState(farmId, diseases) }
    }

    fun onEvent(event: DiseaseTypeEvent) {
        // A new UiActionHandler bound to this view model is made for every event.
        UiActionHandler(this, 14).invoke(event)
    }

    suspend fun deleteDisease(farmId: String, event: DiseaseTypeEvent) {
        DeleteDiseaseEffect(this, farmId, event)
    }

    suspend fun addDisease(farmId: String, disease: Disease) {
        // The dialog is set before the repository call, and either outcome then overwrites it with
        // a snackbar. A save that returns or throws an Exception therefore ends with a snackbar in
        // place of the dialog.
        events.update { ShowSavingDialog("Saving...") }
        try {
            repository.addDisease(farmId, disease)
            events.update { ShowSnackBar("Disease added successfully") }
        } catch (e: Exception) {
            events.update { ShowSnackBar("Failed to add disease") }
        }
    }
}
