/*
 * Shows a dismissible "Purchase successful!" snackbar when the event is a PurchaseSuccessSnackBar,
 * then reports DismissEvent; other events do nothing.
 */
package app.premium

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class PurchaseSuccessCoroutine(private val viewModel: SnackBarEvent, private val snackbarHost: SnackbarHostState, private val onDone: (DismissEvent) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel is PurchaseSuccessSnackBar) {
            // showSnackbar suspends until the snackbar is dismissed, so onDone runs only
            // afterwards.
            snackbarHost.showSnackbar("Purchase successful!", withDismissAction = true)
            onDone(DismissEvent)
        }
    }
}
