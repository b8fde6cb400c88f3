package app.ui.addweight

import app.data.awaitTask
import app.transactions.WeightRecordTransaction
import app.util.DateTimeWrapper
import com.prirarix.app.models.WeightRecord
import kotlinx.coroutines.flow.update

suspend fun saveWeightRecordJob(
    viewModel: WeightViewModel,
    formState: AddWeightRecordUiState,
    settingsId: String,
    onSuccess: DismissEvent
) {
    // The state goes to PaletteA before any write starts, so observers see the save begin even if
    // the transaction fails at once.
    viewModel.recordIdState.update { PaletteA() }
    try {
        val editRecord = formState.editWeightRecord
        // A non-null editWeightRecord means the form was loaded from an existing record, so that
        // record is copied and keeps its own identity and flock fields.
        if (editRecord != null) {
            val updatedRecord = editRecord.copy(
                weight = formState.weight,
                numberOfBirds = formState.numberOfBirds,
                date = DateTimeWrapper(formState.date)
            )

            // mode 1 writes over the existing record
            viewModel.recordRepository.store
                .runTransaction(
                    WeightRecordTransaction(updatedRecord, viewModel.recordRepository, settingsId, 1)
                )
                .awaitTask()
        } else {
            val record = WeightRecord().apply {
                date = DateTimeWrapper(formState.date)
                weight = formState.weight
                numberOfBirds = formState.numberOfBirds
                // The flock fields are set only when the form has them, so null leaves the
                // WeightRecord defaults in place.
                formState.flockId?.let { flockId = it }
                formState.flockName?.let { flockName = it }
            }

            // mode 2 adds a new record
            viewModel.recordRepository.store
                .runTransaction(
                    WeightRecordTransaction(record, viewModel.recordRepository, settingsId, 2)
                )
                .awaitTask()
        }
        // Runs only after the awaited transaction has returned without throwing, so the form
        // closes only on a completed write.
        onSuccess()
    } catch (e: Exception) {
        // Any exception from either transaction ends here, and onSuccess is not called.
        viewModel.recordIdState.update { PaletteB("Failed to save record") }
    }
}
