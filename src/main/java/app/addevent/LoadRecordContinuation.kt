/*
 * Fills the screen state from navigation arguments and stored data. It reads the flock id and the
 * farm id, then fetches the flock. With no health record id it stops in add mode; otherwise it
 * loads that record into the form fields. Each of the four returns shown also clears the loading
 * flag.
 */
package app.addevent

import app.healthrecords.fetchHealthRecord
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun LoadRecordContinuation(viewModel: AddEventRecordViewModel) {
    // With no flock id nothing is loaded, and the state keeps its defaults except for the loading
    // flag.
    val hexId = viewModel.savedStateHandle.get<String>("FLOCK_ID_HEX") ?: run {
        viewModel.uiState.update {
            it.copy(isLoading = false)
        }
        return
    }

    val farmId = viewModel.dataStore.farmIdFlow.first() ?: run {
        viewModel.uiState.update {
            it.copy(isLoading = false)
        }
        return
    }


    // The flock is fetched in both modes, before add mode and edit mode are told apart.
    val flock = viewModel.flockRepository.fetchFlock(farmId, hexId)

    val healthRecordId = viewModel.savedStateHandle.get<String>("health_record_id") ?: run {
        // Add mode: the flock, the farm and the event type that the opener chose.
        val eventType = viewModel.savedStateHandle.get<Int>("HEALTH_EVENT_TYPE") ?: 0
        viewModel.uiState.update {
            it.copy(isLoading = false, flock = flock, farmId = farmId, eventType = eventType)
        }
        return
    }

    val healthRecord = viewModel.farmRepository.fetchHealthRecord(farmId, healthRecordId)
    val diseaseHexId = healthRecord?.diseaseId
    val diseaseName = healthRecord?.diseaseName
    val dosageName = healthRecord?.dosageName
    val attendedBy = healthRecord?.attendedBy
    val numberOfBirds = healthRecord?.numberOfBirds ?: 0
    // Only two event types appear here: 1 for a vaccination record and 0 otherwise, so a missing
    // record gives 0.
    val eventType = if (healthRecord?.isVaccinationRecord == true) 1 else 0
    val expense = healthRecord?.cost
    // A record with no date, or no record at all, shows the current time.
    val date = healthRecord?.date?.toInstant() ?: Instant.now()
    val notes = healthRecord?.notes

    // Edit mode clears the bird-count error, even when a missing record leaves the count at 0.
    viewModel.uiState.update {
        it.copy(
            isLoading = false,
            editModeHealthRecord = healthRecord,
            flock = flock,
            farmId = farmId,
            diseaseHexId = diseaseHexId,
            diseaseName = diseaseName,
            dosageName = dosageName,
            attendedBy = attendedBy,
            numberOfBirds = numberOfBirds,
            eventType = eventType,
            expense = expense,
            date = date,
            notes = notes,
            hasBirdCountError = false,
        )
    }
}
