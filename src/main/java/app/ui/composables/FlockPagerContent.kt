/*
 * Chooses what a pager page shows. Page 0 shows a spinner while loading, then either an empty
 * message or the flock list. The list's delete callback wraps the tapped flock in a DeleteFlock
 * with the current farm. Page 1 shows the feed inventory screen, and any other page index renders
 * nothing.
 */
package app.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.CircularProgressIndicator as LoadingState
import androidx.compose.material3.Text as EmptyStateText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.feed2.feedInventoryListScreen
import app.ui.common.flockList
import com.prirarix.app.models.FlockAddition

// Pager content: flock list on the first page, feed records on the second
class FlockPagerContent(
    private val isLoading: Boolean,
    private val flocks: List<FlockAddition>,
    private val onDelete: (FlockCommand) -> Unit,
    private val uiState: FlockScreenUiState
) {
    @Composable
    fun invoke(pagerScope: PagerScope, page: Int) {
        when (page) {
            0 -> {
                if (isLoading) {
                    // Show loading state
                    LoadingState()
                } else {
                    // Checked only after loading ends, so the empty message never shows alongside
                    // the spinner.
                    if (flocks.isEmpty()) {
                        // Show empty state for flocks tab
                        EmptyStateText(
                            text = "No flocks available. Click on the add button to add a new flock.",
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth()
                        )
                    } else {
                        // Show flock list; a delete request carries the current farm
                        val onFlockDelete = remember(onDelete, uiState) {
                            { flock: FlockAddition -> onDelete(DeleteFlock(flock, uiState.farm)) }
                        }
                        // The remember keys rebuild the callback when onDelete or uiState changes,
                        // so a delete always carries the farm from the latest state.
                        flockList(flocks, onFlockDelete as (Any?) -> Any?, currentComposer, 0)
                    }
                }
            }
            // hiltViewModel supplies the feed screen's view model from the nearest
            // ViewModelStoreOwner.
            1 -> {
                // Show feed records screen
                feedInventoryListScreen(hiltViewModel())
            }
        }
    }
}
