/*
 * Saves the form as a health record in one store transaction. An edited record is copied with the
 * form's values and written through HealthRecordOperation. A new record is built from the form and
 * written through AddHealthRecord. A saving dialog shows first; a failed transaction shows a
 * snackbar, while success calls the saved callback and clears the filter state.
 */
package app.addevent

import kotlinx.coroutines.tasks.await
import app.healthrecords.AddHealthRecord
import app.healthrecords.HealthRecordOperation
import com.google.firebase.Timestamp as DateTimeWrapper
import com.prirarix.app.models.HealthRecord
import kotlinx.coroutines.flow.update

suspend fun SaveRecordContinuation(
    viewModel: AddEventRecordViewModel,
    currentState: AddEventRecordUiState,
    farmId: String,
    saved: OnSaveClicked
) {
    viewModel.filterState.update { ShowSavingDialog("Saving...") }
    try {
        // The copy leaves the vaccination flag and flock fields as stored, so only the form's
        // other fields change in edit mode.
        val isEditMode = currentState.editModeHealthRecord != null
        if (isEditMode) {
            val updatedHealthRecord =
                currentState.editModeHealthRecord!!.copy(
                    date = DateTimeWrapper(
                        currentState.date
                    ),
                    notes = currentState.notes.orEmpty(),
                    diseaseName = currentState.diseaseName,
                    diseaseId = currentState.diseaseHexId,
                    dosageName = currentState.dosageName.orEmpty(),
                    attendedBy = currentState.attendedBy.orEmpty(),
                    cost = currentState.expense?.toFloat() ?: 0f,
                    numberOfBirds = currentState.numberOfBirds
                )

            // The edit path passes 0 as the last argument, while the add path passes the form's
            // event type.
            val transactionHandler =
                HealthRecordOperation(viewModel.farmRepository, farmId, updatedHealthRecord, 0)
            val transaction =
                viewModel.farmRepository.firestore
                    .runTransaction(transactionHandler)

            // Awaiting the task makes a failed transaction throw into the catch below.
            transaction.await()
        } else {
            val newHealthRecord = HealthRecord().apply {
                isVaccinationRecord = currentState.eventType == 1
                date = DateTimeWrapper(
                    currentState.date
                )
                notes = currentState.notes.orEmpty()
                flockName = currentState.flock?.name
                // Optional fields are set only when present, so a null leaves the record's own
                // default.
                currentState.flock?.id?.let { flockId = it }
                diseaseName = currentState.diseaseName
                currentState.diseaseHexId?.let { diseaseId = it }
                currentState.dosageName?.let { dosageName = it }
                currentState.attendedBy?.let { attendedBy = it }
                // A missing expense is stored as 0.
                cost = currentState.expense?.toFloat() ?: 0f
                numberOfBirds = currentState.numberOfBirds
            }

            val transactionHandler =
                AddHealthRecord(viewModel.farmRepository, farmId, newHealthRecord, currentState.eventType)
            val transaction =
                viewModel.farmRepository.firestore
                    .runTransaction(transactionHandler)
            transaction.await()
        }
    } catch (e: Exception) {
        viewModel.filterState.update { ShowSnackBar("Failed to save record") }
        return
    }

    try {
        // If the callback throws, the same failure snackbar shows, although the record is already
        // written.
        saved.onSaved()
        viewModel.filterState.update { null }
    } catch (e: Exception) {
        viewModel.filterState.update { ShowSnackBar("Failed to save record") }
    }
}
