/*
 * Saves one feed type for a farm through the view model's repository, and posts progress and the
 * outcome to the view model's shared uiState for the UI to show.
 */
package braleza

import com.prirarix.app.models.FeedType
import kotlinx.coroutines.flow.updateAndGet

class AddFeedTypeCoroutine(
    private val viewModel:BraleZaViewModel,
    private val farmId: String,
    private val feedType: FeedType,
) {

        /**
         * Shows the saving dialog first, then replaces it with a success or failure snackbar
         * state; exceptions from saving are caught here and not rethrown.
         */
        suspend fun run() {
            viewModel.uiState.updateAndGet {
                ShowSavingDialog("Saving...")
            }
            // Save new feed type to repository

            try {
                viewModel.feedTypeRepository.saveFeedType(
                    farmId, feedType
                )
                viewModel.uiState.updateAndGet {
                    ShowSnackBar("Feed type added successfully")
                }
            } catch (e: Exception) {
                viewModel.uiState.updateAndGet {
                    ShowSnackBar("Failed to add feed type")
                }
            }
        }

}
