/*
 * The stateful entry reads two flows from a Hilt view model and hands plain values to the
 * stateless content. The content owns the snackbar host and turns each new effect into a snackbar.
 */
package app.ui.addweight

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.composables.ScreenContentLambda

/**
 * The add or edit weight record screen: the form of AddWeightRecordContent and Save, which goes
 * back once the record is saved; a refusal or failure shows its snackbar, then PopScreen clears it.
 */
@Composable
fun AddWeightRecordScreen(onBack: () -> Unit, viewModel: WeightViewModel = hiltViewModel()) {
    // The default AddWeightRecordUiState is shown until the flow's first value arrives.
    val uiState by viewModel.uiState.collectAsState(initial = AddWeightRecordUiState())
    // This flow is collected without an initial value, so its current value is used at once.
    val effect by viewModel.recordIdFlow.collectAsState()
    // The Boolean from the content is dropped, so backing out and a finished save both just call
    // onBack.
    AddWeightRecordScreenContent({ _ -> onBack() }, uiState, effect, viewModel::onEvent)
}

/**
 * The weight record form for the given [uiState] and one-shot [effect]: back calls [goBackScreen]
 * with false, a saved record with true; edits go to [onEvent].
 */
@Composable
fun AddWeightRecordScreenContent(
    goBackScreen: (Boolean) -> Unit,
    uiState: AddWeightRecordUiState,
    effect: AddWeightRecordEffect?,
    onEvent: (AddWeightRecordEvent) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the effect: each new effect cancels the previous handler and starts one for the new
    // value. A null effect runs nothing.
    LaunchedEffect(effect) {
        effect?.let { ShowErrorSnackBarEffect(it, snackbarHostState, onEvent) }
    }
    MaterialTheme {
        // app.ui.composables.ScreenContentLambda kind 3: "Add Weight Record" ("Edit ..." when editing)
        // with the back arrow (false), Save (true once saved), the snackbar host and the form.
        ScreenContentLambda(uiState, goBackScreen, onEvent, snackbarHostState, effect, 3).invoke(currentComposer, 0)
    }
}
