/*
 * Builds the add-or-edit sale form. AddEditSaleScreen collects the sale state and the pending
 * snackbar message and supplies a remembered event handler. AddEditSaleContent creates the
 * snackbar host, scope, list state and three activity-result launchers, then passes all of them to
 * the shared sale form lambda. Results from the customer and flock pickers come back through
 * onEvent.
 */
package com.prirarix.app.ui.dashboard.sales.add

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.addevent.InputCallbackAdapter
import app.addevent.UiActionHandler
import app.feed2.FeedInventoryToggleCallback
import app.sale.action.AddSaleUiState
import app.sale.action.AddSaleViewModel
import app.sale.action.SaleFormContent
import app.sale.action.ShowSnackBarEffect
import app.sale.action.UiEvent

/**
 * The add-or-edit sale form over AddSaleViewModel, whose events UiActionHandler kind 9 reduces;
 * back and a finished save call [goBackScreen] (false from the back arrow, true after a save).
 */
@Composable
fun AddEditSaleScreen(goBackScreen: (Boolean) -> Unit, viewModel: AddSaleViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val message by viewModel.uiEvent.collectAsState()
    // The handler is remembered per viewModel, so the form gets the same callback across
    // recompositions.
    AddEditSaleContent(state, message, remember(viewModel) { UiActionHandler(viewModel, 9) }, goBackScreen)
}

/**
 * The first commit's sale form, SaleFormContent index 0: the top bar ("Add Sale" / "Edit Sale",
 * back), Save, the snackbar host and the form's rows (SetEggTraySize) over the list state and the
 * pickers' launchers (their results through InputCallbackAdapter kinds 22 and 23, the notification
 * permission's through FeedInventoryToggleCallback variant 1); ShowSnackBarEffect shows [message].
 */
@Composable
fun AddEditSaleContent(state: AddSaleUiState, message: UiEvent?, onEvent: (Any?) -> Any?, goBackScreen: (Boolean) -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Hoisted here so the list position survives recomposition of the form.
    val listState = rememberLazyListState()
    // Each launcher must be registered during composition, before it is launched. Its result goes
    // to an InputCallbackAdapter built over onEvent, and kinds 22 and 23 keep the customer and
    // flock results apart.
    val customerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), remember(onEvent) { InputCallbackAdapter(onEvent, 22) })
    val flockLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), remember(onEvent) { InputCallbackAdapter(onEvent, 23) })
    // The cast is unchecked, because the callback is used as the (Boolean) -> Unit that the
    // permission contract reports to, with true meaning granted.
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(),
        remember(onEvent, scope) { FeedInventoryToggleCallback(onEvent, scope, snackbarHostState) } as (Boolean) -> Unit)
    // Runs only while a message is pending; the events it produces go back through onEvent.
    message?.let { ShowSnackBarEffect(it, snackbarHostState) { event -> onEvent(event) } }
    SaleFormContent(state, goBackScreen, onEvent, snackbarHostState, listState, customerLauncher, LocalContext.current, flockLauncher, permissionLauncher)
        .invoke(currentComposer, 0)
}
