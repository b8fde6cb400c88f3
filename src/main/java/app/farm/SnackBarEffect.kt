/*
 * Suspends while the snackbar shows an error effect, then sends the cancel event. Any other
 * effect, or null, is ignored.
 */
package app.farm

import androidx.compose.material3.SnackbarHostState

/**
 * Shows an error effect as a snackbar, then clears it.
 */
suspend fun SnackBarEffect(
    status: CreateFarmEffect?,
    snackbarHostState: SnackbarHostState,
    onEvent: (CreateFarmEvent) -> Unit
) {
    if (status is ShowErrorSnackBar) {
        snackbarHostState.showSnackbar(status.message, withDismissAction = true)
        onEvent(FarmFormCancel)
    }
}
