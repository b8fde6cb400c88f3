package app.feed2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a snackbar only for ShowSnackBar, then reports ResetEffect so the signal can be cleared;
 * other states do nothing.
 */
class ShowSnackBarEffect(
    private val label: FeedInventoryUiState,
    private val snackbarHostState: SnackbarHostState,
    private val onResult: (FeedInventoryEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = label
        if (event is ShowSnackBar) {
            snackbarHostState.showSnackbar(
                message = event.message,
                withDismissAction = true
            )
            // Runs after the snackbar is dismissed or times out, since showSnackbar suspends until
            // then.
            onResult(ResetEffect.INSTANCE)
        }
    }
}
