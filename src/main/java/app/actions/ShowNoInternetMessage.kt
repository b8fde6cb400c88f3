/*
 * Suspends while showing a dismissible snackbar that reports no internet connection.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState

suspend fun ShowNoInternetMessage(messenger: SnackbarHostState) {
    messenger.showSnackbar("No internet connection", withDismissAction = true)
}
