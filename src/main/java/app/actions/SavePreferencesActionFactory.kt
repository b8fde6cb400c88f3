package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.preferences.EditPreferencesUiState
import app.preferences.EditPreferencesViewModel

/**
 * The preferences form's save action as the compiled-form form (ComposeScreenLambda kind 3) builds
 * it: ClickActionHandler kind 7 (clear focus, save through the view model, then onSaved), with the
 * form's state taken from an untyped slot.
 */
@Suppress("UNCHECKED_CAST")
fun SavePreferencesAction(
    focusManager: FocusManager,
    viewModel: EditPreferencesViewModel,
    uiState: MutableState<*>,
    onSaved: () -> Unit,
): ClickActionHandler = ClickActionHandler(focusManager, viewModel, uiState as MutableState<EditPreferencesUiState>, onSaved)
