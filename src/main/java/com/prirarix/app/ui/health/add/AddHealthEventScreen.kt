package com.prirarix.app.ui.health.add

import app.addevent.addEventPage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.addevent.Action
import app.addevent.ActionInvoker
import app.addevent.AddDisease
import app.addevent.AddEventRecordUiState
import app.addevent.FlockUiState
import app.addevent.AddItemButtons
import app.addevent.DiseaseRecordDismiss
import app.addevent.DismissAction
import app.addevent.OnSaveClicked
import app.addevent.ReportViewModel
import app.addevent.SaveButtonContent
import app.addevent.ShowSavingDialog
import app.addevent.ShowSnackBar
import app.addevent.TreatmentFormItems
import app.records.ComposeRecordScreens

/**
 * The add or edit health event screen of AddHealthEventActivity: the form of the flock of
 * FLOCK_ID_HEX (the record of health_record_id when editing), its save button, the new disease
 * sheet and the saving dialog and snackbar of the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddHealthEventScreen(onBack: () -> Unit, viewModel: ReportViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val effect by viewModel.filterState.collectAsState()
    val onAction: (Action) -> Unit = remember(viewModel) { { event -> viewModel.onEvent(event) } }
    val onEvent: (Any?) -> Any? = remember(onAction) { { event -> onAction(event as Action) } }
    AddHealthEventContent({ _ -> onBack() }, state, effect, onEvent)
}

/**
 * The health event form for the given [state] and one-shot [effect]: back calls
 * [goBackScreen] with false, a saved record with true; edits go to [onEvent].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddHealthEventContent(goBackScreen: (Boolean) -> Unit, state: AddEventRecordUiState, effect: FlockUiState?, onEvent: (Any?) -> Any?) {
    val snackbarHostState = remember { SnackbarHostState() }

    // Shows each snackbar once; the view model clears it after it is dismissed.
    LaunchedEffect(effect) {
        val shown = effect
        if (shown is ShowSnackBar) {
            snackbarHostState.showSnackbar(shown.message, withDismissAction = true)
            onEvent(DiseaseRecordDismiss)
        }
    }

    Scaffold(
        topBar = {
            ComposeRecordScreens.BackTopBar(state.evenTypes.getOrElse(state.eventType) { "" }) { goBackScreen(false) }
        },
        bottomBar = {
            // A saved record closes the screen (ActionInvoker kind 1 sends TRUE to the back callback).
            ElevatedButton(
                onClick = { onEvent(OnSaveClicked(state, ActionInvoker({ saved: Any? -> goBackScreen(saved == true) }, 1))) },
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                content = { SaveButtonContent(this) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        addEventPage(padding, effect, state, onEvent)
    }
}
