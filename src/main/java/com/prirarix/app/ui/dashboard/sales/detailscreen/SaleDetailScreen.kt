/*
 * Shows one sale's detail from SaleDetailViewModel's state. The shared scaffold lambda receives
 * the back callback, the context, the state, a snackbar host and a reminder event callback.
 */
package com.prirarix.app.ui.dashboard.sales.detailscreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.sales.detail.ReminderEvent
import app.sales.detail.SaleDetailViewModel
import app.ui.composables.FeedActionDispatcher
import app.ui.composables.ScreenContentLambda

/**
 * The sale named by the SALE_RECORD_ID extra: its rows, the due date when something is due, the
 * due reminder, and Edit, which opens the sale in AddSaleActivity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SaleDetailScreen(onBackPress: () -> Unit, viewModel: SaleDetailViewModel = hiltViewModel()) {
    // Captured here because Edit needs a Context to start an activity from a click, outside
    // composition.
    val context = LocalContext.current
    // Collected so each new state recomposes the screen.
    val state by viewModel.uiState.collectAsState()
    // Built once per viewModel. The dispatcher calls the view model's onEvent with each
    // ReminderEvent, and the name and signature strings identify that method.
    val onEvent: (ReminderEvent) -> Unit = remember(viewModel) {
        val dispatcher = FeedActionDispatcher(1, viewModel, SaleDetailViewModel::class.java, "onEvent",
            "onEvent(Lapp/sales/detail/ReminderEvent;)V", 0, 11)
        val handler: (ReminderEvent) -> Unit = { event -> dispatcher(event) }
        handler
    }
    // Remembered so queued snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // app.ui.composables.ScreenContentLambda kind 7: "Sale Detail" with the back arrow and Edit,
    // which opens the sale in AddSaleActivity, the snackbar host and the sale's rows and reminder.
    ScreenContentLambda(onBackPress, context, state, snackbarHostState, onEvent).invoke(currentComposer, 0)
}
