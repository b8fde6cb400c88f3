package app.evvivia

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.records.ComposeRecordScreens.RecordFormScaffold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The add-eggs scaffold: "Add Eggs" with the back arrow (goBackScreen(false)), the form rows of
 * EvviViaListItems (date, trays, loose eggs, notes) and Save, which asks the view model to save
 * and goes back with true once it has.
 */
@Composable
fun EvviViaScaffold(
    goBackScreen: (Boolean) -> Unit,
    onEvent: (EggTrayAction) -> Unit,
    uiState: EvviViaUiState,
    snackbarHostState: SnackbarHostState,
    state: EggProductionUiState?
) {
    RecordFormScaffold(
        title = "Add Eggs",
        onBack = { goBackScreen(false) },
        onSave = { onEvent(OnSaveClicked(uiState) { goBackScreen(true) }) },
        snackbarHostState = snackbarHostState,
        saveLabel = { Text("Save") }
    ) {
        LazyColumn {
            for (which in 0..3) {
                item { EvviViaListItems(uiState, onEvent, which)(this) }
            }
        }
    }
}

/** A ShowSnackBar effect is shown once; the view model then hears EggProductionCancel. */
fun showEvviViaMessage(
    state: EggProductionUiState?,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onEvent: (EggTrayAction) -> Unit
) {
    if (state is ShowSnackBar) {
        scope.launch { SnackbarEffectRunner(snackbarHostState, state, onEvent).run() }
    }
}
