package app.feed3

import T.ContextHolder

internal suspend fun ShowSnackBarEffect(
    event: FeedInventoryActionState?,
    snackbarHostState: ContextHolder,
    onDone: (FeedInventoryClearAction?) -> Unit
) {
    // Other states are ignored and onDone is not called, so they stay pending.
    if (event is ShowSnackBar) {
        snackbarHostState.showSnackbar(event.message, withDismissAction = true)
        // Runs only after showSnackbar returns, so the state is cleared once the snackbar is gone.
        onDone(FeedInventoryClearAction)
    }
}
