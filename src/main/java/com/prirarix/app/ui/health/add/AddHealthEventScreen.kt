/*
 * Connects AddEventRecordViewModel to the health event form. The screen collects the view model's
 * state and its one-shot effect, and turns the untyped events the form raises into Action calls on
 * onEvent. It hands all of this to AddHealthEventContent, which shows a snackbar effect, then
 * tells the view model to drop it, and draws the form.
 */
package com.prirarix.app.ui.health.add

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.addevent.Action
import app.addevent.AddEventRecordUiState
import app.addevent.DiseaseRecordDismiss
import app.addevent.FlockUiState
import app.addevent.AddEventRecordViewModel
import app.addevent.ShowSnackBar
import app.ui.composables.ScreenContentLambda

/**
 * The add or edit health event screen of AddHealthEventActivity: the form of the flock of
 * FLOCK_ID_HEX (the record of health_record_id when editing), its save button, the new disease
 * sheet and the saving dialog and snackbar of the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddHealthEventScreen(onBack: () -> Unit, viewModel: AddEventRecordViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val effect by viewModel.filterState.collectAsState()
    // Remembered per view model, so the form gets the same callback instance across
    // recompositions.
    val onAction: (Action) -> Unit = remember(viewModel) { { event -> viewModel.onEvent(event) } }
    // The form raises untyped events; each is cast to Action, so any other value throws
    // ClassCastException.
    val onEvent: (Any?) -> Any? = remember(onAction) { { event -> onAction(event as Action) } }
    // Both the back arrow (false) and a saved record (true) end in onBack; the flag does not
    // change what happens here.
    AddHealthEventContent({ _ -> onBack() }, state, effect, onEvent)
}

/**
 * The health event form for the given [state] and one-shot [effect]: back calls
 * [goBackScreen] with false, a saved record with true; edits go to [onEvent].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddHealthEventContent(goBackScreen: (Boolean) -> Unit, state: AddEventRecordUiState, effect: FlockUiState?, onEvent: (Any?) -> Any?) {
    // Remembered, so a snackbar being shown survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Shows each snackbar once; the view model clears it after it is dismissed.
    LaunchedEffect(effect) {
        val shown = effect
        if (shown is ShowSnackBar) {
            // showSnackbar suspends until the user dismisses it or it times out, so
            // DiseaseRecordDismiss is sent after the snackbar ends, not when it appears.
            snackbarHostState.showSnackbar(shown.message, withDismissAction = true)
            onEvent(DiseaseRecordDismiss)
        }
    }

    // app.ui.composables.ScreenContentLambda kind 1: the top bar titled by the event type with its
    // back arrow (false), Save (a saved record goes back with true), the snackbar host and the form.
    ScreenContentLambda(state, goBackScreen, onEvent, snackbarHostState, effect, 1).invoke(currentComposer, 0)
}
