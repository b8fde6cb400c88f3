package app.zenverix

import app.feed.FeedReductionTransaction
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.FeedReduction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

class FeedReductionSaveAction(
    private val viewModel: AddFeedConsumptionViewModel,
    private val recordKey: String,
    private val feedInventory: FeedInventory,
    private val feedReduction: FeedReduction,
    private val onSaved: OnSaveClicked,
    private val request: AddZenveRixRecordUiState,
) {
    suspend operator fun invoke() {
        // Replaces any earlier error with the saving state first, so a snackbar from a previous
        // failed save does not stay visible during the retry.
        viewModel.effect.update { SavingRecord }

        val previousQuantity = feedInventory.availableQuantity
        try {
            val repository = viewModel.repository
            // The inventory object itself is reduced before it is written in the transaction
            feedInventory.availableQuantity = feedInventory.availableQuantity - request.quantity
            repository.firestore.runTransaction(
                FeedReductionTransaction(feedReduction, repository, recordKey, feedInventory, 1)
            ).await()
            // Runs only after the transaction has completed. Any exception above, including one
            // from await, skips it and shows the snackbar instead.
            onSaved.onSaved()
        } catch (e: Exception) {
            feedInventory.availableQuantity = previousQuantity
            viewModel.effect.update { ShowSnackBar("Failed to save record") }
        }
    }
}
