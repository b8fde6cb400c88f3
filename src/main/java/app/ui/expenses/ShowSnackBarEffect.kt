/*
 * Shows a dismissible snackbar for a ShowSnackBar message, suspending while the snackbar is shown.
 */
package app.ui.expenses

import androidx.compose.material3.SnackbarHostState

class ShowSnackBarEffect(val eventSource: UiMessage, val repository: SnackbarHostState) {

    suspend operator fun invoke() {
        // Any other UiMessage, such as ShowSavingDialog, is ignored here.
        if (eventSource is ShowSnackBar) {
            repository.showSnackbar(eventSource.message, withDismissAction = true)
        }
    }

}
