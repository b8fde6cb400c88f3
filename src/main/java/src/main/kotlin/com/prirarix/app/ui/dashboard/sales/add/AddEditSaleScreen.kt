package com.prirarix.app.ui.dashboard.sales.add

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.addevent.UiActionHandler
import app.sale.action.AddSaleUiState
import app.sale.action.UiEvent
import app.sale.action.AddSaleScreen
import app.sale.action.AddSaleStatus
import app.sale.action.AddSaleViewModel
import app.sale.action.OnSaveClicked
import app.sale.action.PermissionDeniedCoroutine
import app.sale.action.ResetFormEvent
import app.sale.action.SaleAction
import app.sale.action.SetCustomerHexId
import app.sale.action.SetFlockId
import app.sale.action.ShowSavingDialog
import app.sale.action.ShowSnackBar
import app.sale.action.ToggleDueReminder
import kotlinx.coroutines.launch

/**
 * The add-or-edit sale form (AddSaleViewModel, reduced by UiActionHandler kind 9): the top bar with
 * Save, the snackbar and the pickers' launchers around app.sale.action.AddSaleScreen, whose rows
 * (LazyColumnContent) are the date, customer, sale type (fixed when editing), flock, the egg counts
 * or the bird count, paid amount, notes, and the amount due with its due date and daily reminder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEditSaleScreen(onBack: () -> Unit, viewModel: AddSaleViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val message by viewModel.uiEvent.collectAsState()
    val onEvent: (SaleAction) -> Unit = remember(viewModel) { { UiActionHandler(viewModel, 9)(it) } }
    AddEditSaleContent(state, message, onEvent, onBack)
}

/**
 * The sale form for the given [state] and one-shot [message] (the saving dialog or a snackbar):
 * edits and the pickers' answers go to [onEvent]; back and a finished save call [onBack].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEditSaleContent(state: AddSaleUiState, message: UiEvent?, onEvent: (SaleAction) -> Unit, onBack: () -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val customerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onEvent(SetCustomerHexId(result.data?.getStringExtra("CUSTOMER_HEX_ID_KEY")))
    }
    val flockLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onEvent(SetFlockId(result.data?.getStringExtra(SelectFlockContract.SELECTED_FLOCK_ID_KEY)))
    }
    // Asked by the due-reminder switch (NavSectionContent kind 2) when notifications are not allowed.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onEvent(ToggleDueReminder(true))
        } else {
            onEvent(ToggleDueReminder(false))
            scope.launch { PermissionDeniedCoroutine(snackbarHostState)() }
        }
    }
    LaunchedEffect(message) {
        val shown = message
        if (shown is ShowSnackBar) {
            snackbarHostState.showSnackbar(shown.message, withDismissAction = true)
            onEvent(ResetFormEvent.INSTANCE)
        }
    }
    val editing = state.olderSaleRecord != null
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (editing) "Edit Sale" else "Add Sale") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Go Back Screen") } },
                actions = { TextButton(onClick = { onEvent(OnSaveClicked(state) { onBack() }) }) { Text("Save") } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        // AddSaleScreen takes its launchers by position: the customer picker, the flock picker (given
        // the sale type), then the notification permission request. Its own Scaffold sees the insets
        // that this one's bars took as consumed.
        AddSaleScreen(state, AddSaleStatus.Idle, onEvent, customerLauncher, flockLauncher, permissionLauncher,
            Modifier.padding(padding).consumeWindowInsets(padding))
        if (message is ShowSavingDialog) CircularProgressIndicator(Modifier.padding(padding))
    }
}
