/*
 * Shows a dismissible snackbar for a ShowSnackBar effect. Because showSnackbar suspends until the
 * snackbar closes, Dismiss is sent only after that. Null and other effects do nothing.
 */
package app.mortality

import androidx.compose.material3.SnackbarHostState

class SnackbarEffect(
    private val effect: AddMortalityEffect?,
    private val snackbarHostState: SnackbarHostState,
    private val onDismissed: (AddMortalityAction) -> Unit
) {
   suspend operator fun  invoke() {
        when(effect){
            is ShowSnackBar -> {
                snackbarHostState.showSnackbar(
                    message = effect.message,
                    withDismissAction = true
                )
                onDismissed(Dismiss)
            }
            else -> {}
        }
    }
}
