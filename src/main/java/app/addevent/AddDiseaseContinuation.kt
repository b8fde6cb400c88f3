/*
 * Adds a disease by name to the entry's farm, reporting progress and the result through the view
 * model's filter state.
 */
package app.addevent

import app.healthrecords.addDisease
import com.prirarix.app.models.Disease
import kotlinx.coroutines.flow.update

suspend fun AddDiseaseContinuation(entry: AddDisease, vm: AddEventRecordViewModel) {
    // A missing farm id ends the call silently, before any dialog is shown.
    val farmId = entry.farmId ?: return
    val disease = Disease().apply {
        name = entry.name
    }

    vm.filterState.update {
        ShowSavingDialog("Adding...")
    }
    try {
        vm.farmRepository.addDisease(farmId, disease)
    } catch (e: Exception) {

        vm.filterState.update { ShowSnackBar("Failed to add disease") }
        return
    }

    vm.filterState.update { ShowSnackBar("Disease added successfully") }
}
