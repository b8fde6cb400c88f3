/*
 * Shows a snackbar with a dismiss action for a ShowSnackBar event, suspends until it goes away,
 * then sends EggRecordsEvent.Dismiss.
 */
package app.eggs

import androidx.compose.material3.SnackbarHostState

suspend fun showSnackBarEffect(
    event: EggRecordsUiEvent?,
    snackbarHostState: SnackbarHostState,
    onDismiss: (EggRecordsEvent) -> Unit,
) {
    // Any other event, including null, does nothing and sends no Dismiss.
    if (event is ShowSnackBar) {
        snackbarHostState.showSnackbar(event.message, withDismissAction = true)
        onDismiss(EggRecordsEvent.Dismiss)
    }
}
