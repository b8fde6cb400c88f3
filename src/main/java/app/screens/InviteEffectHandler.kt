/*
 * Runs one dismissible effect. For a snackbar it shows the message with a dismiss action, waits,
 * and then reports the effect through the callback.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState

class InviteEffectHandler(
    private val effect: DismissEvent,
    private val snackbarHostState: SnackbarHostState,
    private val onDismissed: (DismissEvent) -> Unit,
) {

    suspend fun handle() {
        when (effect) {
            is ShowSnackBar -> {
                snackbarHostState.showSnackbar(
                    message = effect.message,
                    actionLabel = null,
                    withDismissAction = true,
                )
                // Reached only after showSnackbar returns, once the snackbar has been dismissed or
                // has timed out.
                onDismissed(effect)
            }
            else -> Unit
        }
    }
}
