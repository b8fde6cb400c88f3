/*
 * Runs as a coroutine body. It first sets the view model's effect to a DeleteRecordDialog value,
 * then suspends on the repository's Firestore transaction, and ends by setting either a success or
 * an error ShowSnackBar effect.
 */
package app.healthrecord.ui

import app.healthrecords.HealthRecordOperation
import com.prirarix.app.models.HealthRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * Deletes a health record in a transaction and reports the outcome as a snackbar effect.
 */
class DeleteHealthRecordCoroutine(
    val viewModel: HealthEventsViewModel,
    val farmId: String,
    val record: HealthRecord
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effect.update { DeleteRecordDialog() }
        try {
            val repository = viewModel.repository
            val task = repository.firestore.runTransaction(HealthRecordOperation(repository, farmId, record, 1))
            // await suspends until the transaction task finishes and throws if the task failed,
            // which sends control to the catch block and the error message.
            task.await()
            viewModel.effect.update { ShowSnackBar("Health record deleted") }
        } catch (e: Exception) {
            viewModel.effect.update { ShowSnackBar("Error deleting health record") }
        }
    }
}
