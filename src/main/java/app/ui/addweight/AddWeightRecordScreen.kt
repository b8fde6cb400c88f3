package app.ui.addweight

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.records.ComposeRecordScreens.RecordFormScaffold

/**
 * The add or edit weight record screen: the form of AddWeightRecordContent and Save, which goes
 * back once the record is saved; a refusal or failure shows its snackbar, then PopScreen clears it.
 */
@Composable
fun AddWeightRecordScreen(onBack: () -> Unit, viewModel: WeightViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState(initial = AddWeightRecordUiState())
    val effect by viewModel.recordIdFlow.collectAsState()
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
    LaunchedEffect(effect) {
        effect?.let { ShowErrorSnackBarEffect(it, snackbarHostState, onEvent) }
    }
    MaterialTheme {
        RecordFormScaffold(
            title = if (uiState.editWeightRecord != null) "Edit Weight Record" else "Add Weight Record",
            onBack = { goBackScreen(false) },
            onSave = { onEvent(OnSaveClicked(uiState) { goBackScreen(true) }) },
            snackbarHostState = snackbarHostState,
            saveLabel = { with(SaveButtonComposable) { invoke() } }
        ) {
            AddWeightRecordContent(uiState, onEvent)
        }
    }
}
