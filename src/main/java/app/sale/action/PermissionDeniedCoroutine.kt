/*
 * Suspending callable that shows a dismissible snackbar saying notification permission was denied
 * and the reminder is disabled.
 */
package app.sale.action

import androidx.compose.material3.SnackbarHostState

class PermissionDeniedCoroutine(
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackbar(
            message = "Notification permission denied. Reminder disabled.",
            withDismissAction = true
        )
    }
}
