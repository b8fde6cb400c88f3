/*
 * Shows the effect's message in a snackbar with a dismiss action. It suspends until the snackbar
 * closes, then reports EggProductionCancel to mark the effect handled.
 */
package app.evvivia

import androidx.compose.material3.SnackbarHostState

class SnackbarEffectRunner (val snackbarHostState: SnackbarHostState, val effect: EggProductionUiState, val onEffectHandled: (EggProductionCancel) -> Unit) {
    public suspend fun run() {
        // The effect must be a ShowSnackBar; any other subtype throws ClassCastException before
        // anything is shown.
        snackbarHostState.showSnackbar((this.effect as ShowSnackBar).message, withDismissAction = true);
        this.onEffectHandled.invoke(EggProductionCancel);
        return;
    }
}
