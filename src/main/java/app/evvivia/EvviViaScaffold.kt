/*
 * Entry points for the add-eggs screen. One composes the scaffold by running a shared screen
 * lambda with this screen's arguments. The other runs the one-shot snackbar handling for the
 * current effect state.
 */
package app.evvivia

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.composables.ScreenContentLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The add-eggs scaffold: app.ui.composables.ScreenContentLambda kind 8, with "Add Eggs" (the title
 * holder app.evvivia.ComposableLambdas.evviViaLambda) and the back arrow (goBackScreen(false)), the
 * form rows of [uiState] (date, trays, loose eggs, notes) whose edits go to [onEvent], the snackbar
 * host and Save, which asks the view model to save and goes back with true once it has.
 */
@Composable
fun EvviViaScaffold(
    goBackScreen: (Boolean) -> Unit,
    onEvent: (EggTrayAction) -> Unit,
    uiState: EvviViaUiState,
    snackbarHostState: SnackbarHostState,
    state: EggProductionUiState?
) {
    // Runs in the current composition with 0 as changed flags, so no argument is marked as known
    // unchanged.
    ScreenContentLambda(goBackScreen, onEvent, uiState, snackbarHostState, state, 8).invoke(currentComposer, 0)
}

/**
 * A ShowSnackBar effect is shown once, through the first commit's SavingDialogEffect (it launches
 * SnackbarEffectRunner in [scope]); the view model then hears EggProductionCancel.
 */
fun showEvviViaMessage(
    state: EggProductionUiState?,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onEvent: (EggTrayAction) -> Unit
) {
    // Not composable: the effect body is invoked directly with the given scope.
    SavingDialogEffect(state, scope, snackbarHostState, onEvent, null).invoke(scope, null)
}
