/*
 * Fills the weight form from a stored record when an existing record is being edited. It reads the
 * record id from the saved state, then the active settings id from the data store, then fetches
 * the record. If any of these is missing, only the loading flag is cleared, so the form stays as a
 * blank new record.
 */
package app.ui.addweight

import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun loadWeightRecordJob(
    viewModel: WeightViewModel
) {
    val recordId = viewModel.savedStateHandle.get<String>("weight_record_id")

    if (recordId == null) {
        stopLoading(viewModel)
        return
    }
    val activeSettingsId = viewModel.dataStoreManager.farmIdFlow.first()
    if (activeSettingsId == null) {
        stopLoading(viewModel)
        return
    }
    val editWeightRecord = viewModel.recordRepository
        .getWeightRecord(
            activeSettingsId,
            recordId
        )

    if (editWeightRecord == null) {
        stopLoading(viewModel)
        return
    }

    viewModel.formStateFlow.update {
        it.copy(
            isLoading = false,
            editWeightRecord = editWeightRecord,
            settingsId = activeSettingsId,
            flockId = editWeightRecord.flockId,
            flockName = editWeightRecord.flockName,
            weight = editWeightRecord.weight,
            numberOfBirds = editWeightRecord.numberOfBirds,
            date = editWeightRecord.date?.toInstant() ?: Instant.now()
        )
    }
}

/**
 * Shared by every early exit so the screen never stays stuck in its loading state.
 */
private fun stopLoading(
    viewModel: WeightViewModel
) {
    viewModel.formStateFlow.update { it.copy(isLoading = false) }
}
