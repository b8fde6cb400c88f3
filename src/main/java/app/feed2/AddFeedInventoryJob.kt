package app.feed2

import com.prirarix.app.models.FeedInventory
import kotlinx.coroutines.flow.update

internal suspend fun addFeedInventoryJob(
    viewModel: FeedReminderViewModel,
    farmId: String,
    inventory: FeedInventory,
    state: AddFeedInventoryUiState,
    action: SaveClickedEvent
) {
    // Any failure in saving or scheduling lands in the catch; onSaved runs only after both
    // succeed.
    var failed = false
    try {
        val inventoryId = viewModel.repository.saveInventory(
            farmId = farmId,
            inventory = inventory
        )
        // A reminder is tied to the new record id, so it is scheduled only after the save returns.
        if (state.isReminderEnabled) {
            viewModel.scheduleFeedReminder(
                farmId = farmId,
                reminderTime = state.reminderTime,
                feedIdHex = inventoryId
            )
        }
        action.onSaved()
    } catch (e: Exception) {
        // The finally block leaves this snackbar state in place so it can be shown.
        failed = true
        viewModel.effect.update { ShowSnackBar("Failed to add feed inventory.") }
    } finally {
        // Clear the pending UI event unless a failure snackbar was just posted
        if (!failed) viewModel.effect.update { null }
    }
}
