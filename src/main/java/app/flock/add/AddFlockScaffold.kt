package app.flock.add

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.records.ComposeRecordScreens

/**
 * The add flock form: back in the top bar, the fields of AddFlockContent, Save at the bottom
 * (goBackScreen(true) once the flock is stored) and the saving dialog while the effect is Saving.
 */
@Composable
fun AddFlockScaffold(
    uiState: AddFlockUiState,
    goBackScreen: (Boolean) -> Unit,
    onEvent: (AddFlockEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    effect: AddFlockEffect?,
) {
    if (effect is Saving) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text("Saving...") },
            text = { CircularProgressIndicator() },
        )
    }
    Scaffold(
        topBar = {
            ComposeRecordScreens.BackTopBar("Add Flock") { goBackScreen(false) }
        },
        bottomBar = {
            Button(
                onClick = { onEvent(OnSaveClicked(uiState) { goBackScreen(true) }) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text("Save") }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).padding(horizontal = 16.dp),
            content = AddFlockContent(uiState, onEvent),
        )
    }
}
