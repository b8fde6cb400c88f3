/*
 * Suspends to show a dismissible snackbar saying no app can handle a request.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState

suspend fun ShowNoAppFallbackMessage(messenger: SnackbarHostState) {
    messenger.showSnackbar("No application can handle this request.", withDismissAction = true)
}
