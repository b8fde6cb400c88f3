/*
 * Shows a ShowSnackBar effect with a dismiss action and sends OnSnackBarShown once showSnackbar
 * returns. Any other effect does nothing.
 */
package app.zenverix

import androidx.compose.material3.SnackbarHostState

internal class ShowSnackBarLambda(
    private val effect: Effect,
    private val snackbarHost: SnackbarHostState,
    private val onShown: (Action) -> Unit
) {
    suspend operator fun invoke() {
        if (effect is ShowSnackBar) {
            snackbarHost.showSnackbar(message = effect.message, withDismissAction = true)
            onShown(OnSnackBarShown)
        }
    }
}
