package app.feed4

import app.feed.FeedReductionTransaction
import com.prirarix.app.models.FeedReduction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * Deletes a reduction in one transaction and reports the outcome through the view model's UI
 * state.
 */
suspend fun DeleteRecordCoroutine(
    record: FeedReduction,
    viewModel: FeedConsumptionViewModel,
    farmId: String
) {
    // Any exception, from the lookup or the transaction, ends in an error snackbar instead of
    // propagating.
    try {
        // 1. Fetch the inventory record the reduction belongs to, if any.
        val currentInventory = record.feedInventoryId?.let { id ->
            viewModel.repository.getInventoryById(farmId, id)
        }

        // 2. Run a transaction to perform updates atomically.
        viewModel.repository.firestore.runTransaction(
            FeedReductionTransaction(record, viewModel.repository, farmId, currentInventory, 0)
        ).await()

        // 3. Emit a UI event on success.
        viewModel.mutableUiState.update { ShowSnackBar("Feed consumption record deleted") }
    } catch (userException: Exception) {
        // 4. Emit a UI event on failure.
        viewModel.mutableUiState.update { ShowSnackBar("Error deleting feed consumption record") }
    }
}
