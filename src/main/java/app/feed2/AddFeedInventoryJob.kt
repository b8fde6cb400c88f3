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
        // The finally block clears this snackbar state right after it is set.
        viewModel.effect.update { ShowSnackBar("Failed to add feed inventory.") }
    } finally {
        // Always clear the pending UI event
        viewModel.effect.update { null }
    }
}
