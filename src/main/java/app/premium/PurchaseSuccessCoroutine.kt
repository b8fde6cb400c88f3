package app.premium

import T.b4_2
import kotlinx.coroutines.CoroutineScope

class PurchaseSuccessCoroutine(private val viewModel: SnackBarEvent, private val snackbarHost: b4_2, private val onDone: (DismissEvent) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Other events are ignored, so onDone runs only after the success snackbar call returns.
        if (viewModel is PurchaseSuccessSnackBar) {
            snackbarHost.b("Purchase successful!", withDismissAction = true)
            onDone(DismissEvent)
        }
    }
}
