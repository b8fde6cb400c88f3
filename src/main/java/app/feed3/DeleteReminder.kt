/*
 * Turns off an inventory's refill reminder in two steps. It first cancels the unique WorkManager
 * work named by the inventory's id, then clears reminderTime on the inventory's Firestore
 * document. A failed write is reported through the view model's deleteState.
 */
package app.feed3

import androidx.work.WorkManager
import com.prirarix.app.models.FeedInventory
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * Turns off the inventory's refill reminder (the detail screen's delete-reminder action,
 * UiActionInvoker kind 5, on the shown farm and inventory).
 */
data class DeleteReminder(val farmId: String?, val inventory: FeedInventory?) : DeleteParams()

/**
 * Cancels the inventory's low-stock reminder work (enqueued under the inventory's id) and clears
 * the reminder time stored on it, so the detail screen shows the reminder as not set. Without a
 * farm it does nothing; a failed write shows a snackbar.
 */
suspend fun deleteRefillReminder(event: DeleteReminder, viewModel: FeedInventoryViewModel, inventory: FeedInventory) {
    /**
     * With no farm id neither step runs, so the scheduled work is kept.
     */
    val farmId = event.farmId ?: return
    /**
     * The work is cancelled before the write, so it stays cancelled even if the write then fails.
     */
    WorkManager.getInstance(viewModel.application).cancelUniqueWork(inventory.id)
    try {
        viewModel.repository.firestore.collection("farms/$farmId/feedInventories").document(inventory.id)
            .update(mapOf("reminderTime" to null)).await()
    } catch (e: Exception) {
        viewModel.deleteState.update { ShowSnackBar("Failed to delete reminder") }
    }
}
