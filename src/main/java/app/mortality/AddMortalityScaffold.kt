/*
 * Adapts the caller's String back callback to the Boolean one the body expects. It then invokes
 * ScreenContentLambda kind 2 in place, passing through the form state, the event sink, the
 * snackbar host and the current effect.
 */
package app.mortality

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.composables.ScreenContentLambda

/**
 * The add-mortality scaffold: app.ui.composables.ScreenContentLambda kind 2, with "Add Mortality
 * Record" and the back arrow, the form of [uiState] (date, number of dead birds, notes) whose edits
 * go to [onEvent], the saving dialog of [effect], the snackbar host and Save, which goes back once
 * the record is saved. The body's back calls take a Boolean; [goBackScreen] takes a String.
 */
@Composable
fun AddMortalityScaffold(
    goBackScreen: (String) -> Unit,
    uiState: AddMortalityRecordUiState,
    onEvent: (AddMortalityAction) -> Unit,
    snackbarHostState: SnackbarHostState,
    effect: AddMortalityEffect?,
) {
    // Keyed on goBackScreen, so the body gets one stable lambda until the callback changes. The
    // Boolean is dropped and the empty string is always passed.
    val goBack: (Boolean) -> Unit = remember(goBackScreen) { { _ -> goBackScreen("") } }
    // Invoked directly with currentComposer and changed 0, so the body draws inside this
    // function's own group rather than as a separate composable call.
    ScreenContentLambda(goBack, onEvent, uiState, snackbarHostState, effect, 2).invoke(currentComposer, 0)
}
