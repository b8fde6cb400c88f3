/*
 * Shows a ShowSnackBar action's message and, once showSnackbar returns, sends ExpenseCancel. Other
 * actions are ignored.
 */
package app.expense

import androidx.compose.material3.SnackbarHostState

class ShowSnackBarCoroutine(
    private val action: AddExpenseAction,
    private val snackbarHost: SnackbarHostState,
    private val onComplete: (Any?) -> Unit
) {
    suspend fun run() {
        if (action is ShowSnackBar) {
            snackbarHost.showSnackbar(action.message, withDismissAction = true)
            onComplete.invoke(ExpenseCancel)
        }
    }
}
