/*
 * Shows a pending snackbar effect, then clears it in the ViewModel so the same message can appear
 * again.
 */
package app.preferences

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

suspend fun SnackBarEffectHandler(
    snackBarHostState: SnackbarHostState,
    viewModel: EditPreferencesViewModel,
    uiState: MutableState<EditPreferencesScreenEffect?>
) {
    val currentScreenEffect = uiState.value
    if (currentScreenEffect is ShowSnackBar) {
        // Suspends until the snackbar is dismissed or times out, so the reset comes only after it
        // has gone.
        snackBarHostState.showSnackbar(
            currentScreenEffect.message,
            withDismissAction = true
        )
        viewModel.handleEvent(ResetEffect.instance)
    }
}
