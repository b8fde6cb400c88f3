/*
 * Coroutine body that, only when the UI state is a ShowSnackBar, shows its message in a
 * dismissible snackbar on the given SnackbarHostState and then reports SaleRecordDismiss to the
 * callback; any other state does nothing.
 */
package app.sales

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class DeleteSaleRecordCoroutine2(
    private val request: SaleRecordUiState,
    private val database: SnackbarHostState,
    private val callback: (SaleRecordEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(it: CoroutineScope) {
        val state = request
        if (state is ShowSnackBar) {
            database.showSnackbar(
                    message = state.message,
                    withDismissAction = true,
            )
            // showSnackbar suspends until the snackbar is dismissed or times out, so the dismiss
            // event is sent only after that.
            callback(SaleRecordDismiss)
        }
    }
}
