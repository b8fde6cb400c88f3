/*
 * Saves a feed type named by the event under its farm, posting a saving dialog to the view model's
 * effect state first and replacing it with a success or failure snackbar afterward.
 */
package app.feed2

import com.prirarix.app.models.FeedType
import kotlinx.coroutines.flow.update

internal suspend fun addFeedTypeJob(
    action: AddFeedTypeEvent,
    viewModel: FeedReminderViewModel
) {

    // Nothing to save without a farm
    val farmId = action.farmId ?: return
    viewModel.effect.update { ShowSavingDialog("Saving...") }
    try {
        viewModel.repository.saveFeedType(
            farmId = farmId,
            type = FeedType(
                name = action.feedType
            )
        )
        viewModel.effect.update { ShowSnackBar("Feed type added successfully") }
    } catch (e: Exception) {
        viewModel.effect.update { ShowSnackBar("Failed to add feed type") }
    }
}
