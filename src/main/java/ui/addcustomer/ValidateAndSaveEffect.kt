/*
 * Shows a snack bar instead of saving while the name is null or blank. Otherwise it sends
 * OnSaveClicked with the state and the onSaved callback.
 */
package ui.addcustomer

import androidx.compose.material3.SnackbarHostState

suspend fun ValidateAndSaveEffect(
    state: AddCustomerUiState,
    snackbarHostState: SnackbarHostState,
    onEvent: (AddCustomerEvent) -> Unit,
    onSaved: () -> Unit,
) {
    // A whitespace-only name also fails here, which matches the name field's error flag.
    if (state.name.isNullOrBlank()) {
        snackbarHostState.showSnackbar(
            message = "Provide input for required Fields",
            withDismissAction = true,
        )
    } else {
        onEvent(OnSaveClicked(
            state = state,
            onSaved = { onSaved() },
        ))
    }
}
