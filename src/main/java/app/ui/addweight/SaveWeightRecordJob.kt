/*
 * Writes the form's weight record through one store transaction, either changing the record loaded
 * for editing or adding a new one. On success the caller's callback runs. Any exception instead
 * turns the effect state into an error snackbar.
 */
package app.ui.addweight

import app.transactions.WeightRecordTransaction
import com.google.firebase.Timestamp
import com.prirarix.app.models.WeightRecord
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

suspend fun saveWeightRecordJob(
    viewModel: WeightViewModel,
    formState: AddWeightRecordUiState,
    settingsId: String,
    onSuccess: () -> Unit
) {
    // The state goes to Saving before any write starts, so observers see the save begin even if
    // the transaction fails at once.
    viewModel.recordIdState.update { Saving() }
    try {
        // A non-null loaded record selects the edit path. The copy keeps that record's flock
        // fields and changes only the weight, bird count and date.
        val editRecord = formState.editWeightRecord
        if (editRecord != null) {
            val updatedRecord = editRecord.copy(
                weight = formState.weight,
                numberOfBirds = formState.numberOfBirds,
                date = Timestamp(formState.date)
            )

            // mode 1 writes over the existing record
            viewModel.recordRepository.firestore
                .runTransaction(
                    WeightRecordTransaction(updatedRecord, viewModel.recordRepository, settingsId, 1)
                )
                .await()
        } else {
            val record = WeightRecord().apply {
                date = Timestamp(formState.date)
                weight = formState.weight
                numberOfBirds = formState.numberOfBirds
                // Flock id and name are set only when the form has them; otherwise the new record
                // keeps its defaults.
                formState.flockId?.let { flockId = it }
                formState.flockName?.let { flockName = it }
            }

            // mode 2 adds a new record
            viewModel.recordRepository.firestore
                .runTransaction(
                    WeightRecordTransaction(record, viewModel.recordRepository, settingsId, 2)
                )
                .await()
        }
        // Reached only after the awaited transaction finishes without throwing, so the callback
        // never runs for a failed save.
        onSuccess()
    } catch (e: Exception) {
        viewModel.recordIdState.update { ShowErrorSnackBar("Failed to save record") }
    }
}
