/*
 * Shows a ShowErrorSnackBar message in a dismissible snack bar. It sends DismissError after
 * showSnackbar returns on dismissal or timeout.
 */
package ui.addcustomer

import androidx.compose.material3.SnackbarHostState

suspend fun ShowErrorSnackBarEffect(
    snackbarHostState: SnackbarHostState,
    state: AddCustomerEffect?,
    onResult: (AddCustomerEvent) -> Unit,
) {
    // A null state or any other effect type fails this cast.
    val message = (state as ShowErrorSnackBar).message
    snackbarHostState.showSnackbar(
        message = message,
        withDismissAction = true,
    )
    onResult(DismissError)
}
