/*
 * Suspend block run with a coroutine scope that shows a dismissible snackbar saying notification
 * permission is required for refill reminders.
 */
package app.feed2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class NotificationPermissionEffect2(
    private val snackbarHostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(
            message = "Notification permission is required for refill reminders",
            withDismissAction = true
        )
    }
}
