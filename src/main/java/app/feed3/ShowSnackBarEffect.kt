/*
 * Shows a ShowSnackBar event's message with a dismiss button, then reports a clear action once the
 * snackbar closes; null and other events do nothing.
 */
package app.feed3

import androidx.compose.material3.SnackbarHostState

internal suspend fun ShowSnackBarEffect(
    event: FeedInventoryActionState?,
    snackbarHostState: SnackbarHostState,
    onDone: (FeedInventoryClearAction?) -> Unit
) {
    if (event is ShowSnackBar) {
        snackbarHostState.showSnackbar(event.message, withDismissAction = true)
        onDone(FeedInventoryClearAction)
    }
}
