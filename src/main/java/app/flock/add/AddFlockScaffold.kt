/*
 * Draws the add flock screen by passing the form state, callbacks, snackbar host and effect to
 * ScreenContentLambda kind 12.
 */
package app.flock.add

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.composables.ScreenContentLambda

/**
 * The add flock form: app.ui.composables.ScreenContentLambda's default kind (12), with "Add Flock"
 * ("Edit Flock" when editing) and the back arrow (goBackScreen(false)), the fields of
 * AddFlockContent, Save at the bottom (goBackScreen(true) once the flock is stored), the snackbar
 * host and the saving dialog while the effect is Saving.
 */
@Composable
fun AddFlockScaffold(
    uiState: AddFlockUiState,
    goBackScreen: (Boolean) -> Unit,
    onEvent: (AddFlockEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    effect: AddFlockEffect?,
) {
    // Invoked directly with currentComposer, so the scaffold composes within this call.
    ScreenContentLambda(uiState, goBackScreen, onEvent, snackbarHostState, effect, 12).invoke(currentComposer, 0)
}
