/*
 * Sets an inventory's refill reminder. SetReminderTime carries the farm id, the inventory and the
 * picked Instant. AddReminderCoroutine writes that time to the inventory's Firestore document,
 * then schedules the inventory's reminder work. Any failure becomes a snackbar state on the view
 * model's deleteState.
 */
package app.feed3

import app.datastore.DataStoreManager
import app.feed2.FeedReminderViewModel
import com.google.firebase.Timestamp
import com.prirarix.app.models.FeedInventory
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * Sets the inventory's refill reminder at the picked time (FeedDetailContent's
 * onReminderTimeSelected); id is the farm id, index is carried and not read.
 */
data class SetReminderTime(
    val id: String?,
    val inventory: FeedInventory?,
    val reminderTime: Instant,
    val index: Int,
) : DeleteParams()

/**
 * Runs one SetReminderTime (FeedActionDispatcher launches it, as the first commit names it):
 * stores the reminder time on the inventory and schedules its daily low-stock work as add feed
 * inventory does (FeedReminderViewModel.scheduleFeedReminder, unique under the inventory's id, which
 * deleteRefillReminder cancels). Without a farm it does nothing; a failed write shows a snackbar.
 */
class AddReminderCoroutine(
    private val event: SetReminderTime,
    private val viewModel: FeedInventoryViewModel,
    private val inventory: FeedInventory,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null farm id returns before anything is written or scheduled.
        val farmId = event.id ?: return
        // The write is awaited first, so a failed write skips scheduling, and no work is queued
        // for a time that was never stored.
        try {
            viewModel.repository.firestore.collection("farms/$farmId/feedInventories").document(inventory.id)
                .update(mapOf("reminderTime" to Timestamp(event.reminderTime))).await()
            val application = viewModel.application
            // A FeedReminderViewModel is built here to reuse scheduleFeedReminder, using this view
            // model's repository and application.
            FeedReminderViewModel(viewModel.repository, DataStoreManager(application), application)
                .scheduleFeedReminder(farmId, event.reminderTime, inventory.id)
        } catch (e: Exception) {
            viewModel.deleteState.update { ShowSnackBar("Failed to set reminder") }
        }
    }
}
