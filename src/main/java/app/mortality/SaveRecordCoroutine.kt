/*
 * Saves a mortality record inside a database transaction and reports progress through the view
 * model's effect flow. Saving is set first, then the action's onSaved callback runs on success, or
 * a snackbar message is set if any exception is thrown.
 */
package app.mortality

import app.poultry.records.RecordTransaction
import com.prirarix.app.models.MortalityRecord
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

class SaveRecordCoroutine(
    private val viewModel: AddMortalityViewModel,
    private val uiState: AddMortalityRecordUiState,
    private val farmId: String,
    private val record: MortalityRecord,
    private val saveAction: AddMortalityAction
) {
    suspend operator fun invoke() {
        viewModel.effectFlow.update { Saving() }
        try {
            // A null flock returns early, leaving Saving as the last effect.
            val flock = uiState.flock ?: return
            viewModel.mortalityRepository.firestore.runTransaction(
                RecordTransaction(1, farmId, viewModel.mortalityRepository, flock, record)
            ).await()
            (saveAction as OnSaveClicked).onSaved()
        }catch (e: Exception) {
            viewModel.effectFlow.update { ShowSnackBar("Failed to save record") }
        }
    }
}
