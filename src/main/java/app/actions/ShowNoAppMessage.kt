/*
 * Suspends while showing a dismissible snackbar reporting that no application handles the request.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState

suspend fun ShowNoAppMessage(messenger: SnackbarHostState) {
    messenger.showSnackbar("No application can handle this request.", withDismissAction = true)
}
