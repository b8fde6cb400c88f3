/*
 * Builds the add-customer form in three layers. AddCustomerScreen collects the view model's form
 * state and one-shot effect and wraps events for it. AddCustomerContent owns the snackbar host and
 * coroutine scope and hands everything to a shared scaffold lambda. AddCustomerPage is the
 * scaffold body holding the fields. Events flow up through onEvent to the view model's handler,
 * while effects flow down as the effect value.
 */
package com.prirarix.app.ui.dashboard.customers.add

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.addevent.UiActionHandler
import app.callbacks.ActionCallback
import app.callbacks.ValueCallback
import app.records.ScreenContent
import app.scope.ScreenScope
import app.ui.common.ContextHolder
import ui.addcustomer.AddCustomerEffect
import ui.addcustomer.AddCustomerEvent
import ui.addcustomer.AddCustomerFields
import ui.addcustomer.AddCustomerUiState
import ui.addcustomer.AddCustomerViewModel
import ui.addcustomer.ShowErrorSnackBar
import ui.addcustomer.ShowErrorSnackBarEffect
import ui.addcustomer.ShowLoading

/**
 * The add-customer form: name (required), email and phone; Save validates, saves the customer in
 * the active farm through the view model's reducer and closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddCustomerScreen(viewModel: AddCustomerViewModel = hiltViewModel()) {
    // The screen must be hosted in an Activity, since the cast throws otherwise; back finishes
    // that activity.
    val activity = LocalContext.current as Activity
    // A form with all fields null is the initial value until formState emits.
    val state by viewModel.formState.collectAsState(AddCustomerUiState(null, null, null, null))
    val effect by viewModel.state.collectAsState()
    // Keyed on viewModel, so the callback identity stays stable across recompositions. Each call
    // builds a fresh UiActionHandler and invokes it with the event.
    val onEvent: (AddCustomerEvent) -> Unit = remember(viewModel) { { UiActionHandler(viewModel, 6)(it) } }
    AddCustomerContent(state, effect, { activity.finish() }, onEvent)
}

/**
 * The add-customer form for the given [state] and one-shot [effect]: records.ScreenContent kind 2,
 * the first commit's scaffold (the "Add Customer" top bar, whose back arrow calls [onBack], the
 * Save button, app.ui.composables.ScreenContentLambda kind 4, which validates and saves in the
 * screen's scope and calls [onBack] when saved, the snackbar host and the fields, PageLambda kind
 * 8); edits go to [onEvent].
 */
@Composable
fun AddCustomerContent(state: AddCustomerUiState, effect: AddCustomerEffect?, onBack: () -> Unit, onEvent: (AddCustomerEvent) -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Restarts whenever effect changes; an equal effect emitted again does not relaunch it.
    LaunchedEffect(effect) {
        // Only ShowErrorSnackBar is handled here, and onEvent is passed along so the effect can
        // report back. Loading is drawn by AddCustomerPage.
        if (effect is ShowErrorSnackBar) ShowErrorSnackBarEffect(snackbarHostState, effect, onEvent)
    }
    // The scaffold lambda receives the back callback, scope, form state, event sink, snackbar host
    // and effect, each cast to the parameter type it expects.
    ScreenContent(onBack as ActionCallback, scope as ScreenScope, state, onEvent as ValueCallback, snackbarHostState as Any as ContextHolder, effect).invoke(currentComposer, 0)
}

/**
 * The body of records.ScreenContent's add-customer scaffold (PageLambda kind 8): the fields in the
 * scaffold's [padding], with the progress indicator while [effect] is loading.
 */
@Composable
fun AddCustomerPage(padding: PaddingValues, effect: AddCustomerEffect?, state: AddCustomerUiState, onEvent: (AddCustomerEvent) -> Unit) {
    // padding is the scaffold's inner padding, which keeps the fields clear of the top bar;
    // contentPadding adds 16dp around the list.
    LazyColumn(modifier = Modifier.padding(padding), contentPadding = PaddingValues(16.dp)) {
        // Three rows, one for each index from 0 to 2, each drawn by AddCustomerFields.
        items(3) { index -> AddCustomerFields(index, state, onEvent) }
    }
    // Shown only while effect is ShowLoading.
    if (effect is ShowLoading) CircularProgressIndicator()
}
