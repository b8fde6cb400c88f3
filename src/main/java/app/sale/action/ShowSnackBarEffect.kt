/*
 * Shows a snackbar for a ShowSnackBar event and then reports SnackBarShown through onEvent.
 */
package app.sale.action

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ShowSnackBarEffect(event: UiEvent, snackbarHostState: SnackbarHostState, onEvent: (UiEvent) -> Unit) {
    LaunchedEffect(event) {
        if (event is ShowSnackBar) {
            snackbarHostState.showSnackbar(message = event.message, withDismissAction = true)
            // Runs only after showSnackbar returns, that is once the snackbar is dismissed or
            // times out.
            onEvent(SnackBarShown)
        }
    }
}
