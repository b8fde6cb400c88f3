/*
 * Shows the dashboard's sales list and the combined sales-and-customers page. SalesPage collects
 * the view model's combined state and one-shot effect and hands them, with a stable onEvent
 * handler, to SalesPageContent. SalesPageContent owns the local UI state: the sale awaiting delete
 * confirmation, the snackbar host, the list position and the chart visibility. Confirming the
 * dialog sends DeleteSaleRecord, and each new effect restarts a LaunchedEffect that runs with the
 * snackbar host and onEvent. SalesAndCustomersPage keeps its tab and pager page in step through
 * two LaunchedEffects and routes the add button through ClickActionHandler.
 */
package app.sales

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.ClickActionHandler
import app.navigation.PagerPage
import app.farm.screens.SettingsViewModel
import app.subscription.PlanExpiredDialog
import app.ui.composables.CountRefreshCoroutine
import app.ui.composables.FeedActionDispatcher
import app.ui.composables.SegmentedButtonContent
import app.ui.composables.SyncCoroutine
import com.prirarix.app.models.SaleRecord
import kotlinx.coroutines.CoroutineScope
import visibility.VisibilityState

/**
 * The dashboard's sales page: the farm's sales, newest first; a tap opens the sale's detail, a long
 * press asks to delete it ("Deleting sale record..." while the delete runs).
 */
@Composable
fun SalesPage(viewModel: SalesViewModel = hiltViewModel()) {
    // Until the combined flow emits, the page draws a default SaleListScreenUIState.
    val state by viewModel.combinedState.collectAsState(SaleListScreenUIState())
    // collectAsState without an initial value needs a StateFlow, which always carries a current
    // value.
    val effect by viewModel.recordState.collectAsState()
    // This is keyed on the view model, so the handler passed down keeps its identity across
    // recompositions and is rebuilt only for a new view model.
    val onEvent: (SaleRecordEvent) -> Unit = remember(viewModel) {
        val dispatcher = FeedActionDispatcher(1, viewModel, SalesViewModel::class.java, "onEvent",
            "onEvent(Lapp/sales/SaleRecordEvent;)V", 0, 12)
        val handler: (SaleRecordEvent) -> Unit = { event -> dispatcher(event) }
        handler
    }
    SalesPageContent(state, effect, onEvent)
}

/**
 * The sales page for the given [state] and one-shot [effect]: the compiled-form sales list
 * (SaleListContent mode 0: the sales chart, the sales with their detail, "Deleting sale record..."
 * and the snackbar host); a long press asks to delete the sale; requests go to [onEvent].
 */
@Composable
fun SalesPageContent(state: SaleListScreenUIState, effect: SaleRecordUiState?, onEvent: (SaleRecordEvent) -> Unit) {
    val context = LocalContext.current
    val toDelete = remember { mutableStateOf<SaleRecord?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    val chartVisibility = remember { VisibilityState() }
    // This restarts whenever the effect changes and cancels the previous run. A null effect starts
    // nothing.
    LaunchedEffect(effect) {
        effect?.let { DeleteSaleRecordCoroutine2(it, snackbarHostState, onEvent).invoke(this) }
    }
    // A long press only records the sale, and deletion waits for the dialog below. An item that is
    // not a SaleRecord throws ClassCastException.
    val onItemLongClick: (Any?) -> Any? = { sale -> toDelete.value = sale as SaleRecord }
    @Suppress("CAST_NEVER_SUCCEEDS")
    SaleListContent(chartVisibility, state, effect, snackbarHostState as T.b4_2, listState, onItemLongClick, context)
        .invoke(currentComposer, 0)
    // The dialog shows while a sale is pending. Dismissing, cancelling and confirming all clear
    // it, and confirming clears it before sending DeleteSaleRecord with the state's farmId.
    toDelete.value?.let { sale ->
        AlertDialog(
            onDismissRequest = { toDelete.value = null },
            title = { Text("Delete sale record?") },
            confirmButton = {
                TextButton(onClick = {
                    toDelete.value = null
                    onEvent(DeleteSaleRecord(state.farmId, sale))
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { toDelete.value = null }) { Text("Cancel") } },
        )
    }
}

/**
 * The dashboard's sales and customers page: the Sales and Customers tabs (SegmentedButtonContent
 * kind 1) over their pages, the first commit's pager pages (app.navigation.PagerPage over the
 * context: the sales page, and the customers, a tap opening one's detail), and the add button (ClickActionHandler kind 2), which adds a sale or a
 * customer by the tab, or shows the expired-plan dialog to an owner whose plan has expired.
 */
@Composable
fun SalesAndCustomersPage(settingsViewModel: SettingsViewModel = hiltViewModel()) {
    val settings by settingsViewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The selected tab starts at 0, the Sales tab. The tabs, the add button and the pager all
    // share this one state.
    val selected = remember { mutableIntStateOf(0) }
    val showPlanExpiredDialog = remember { mutableStateOf(false) }
    // The dialog is driven only by this flag, and its close callback lowers the flag.
    if (showPlanExpiredDialog.value) PlanExpiredDialog(settings) { showPlanExpiredDialog.value = false }
    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = { ClickActionHandler(settings, context, showPlanExpiredDialog, selected)() }) {
                Icon(Icons.Filled.Add, contentDescription = "Add")
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            TabRow(selectedTabIndex = selected.intValue) {
                SegmentedButtonContent(selected as W.a0_2, 1).invoke(currentComposer, 0)
            }
            // The pager always has two pages, one for each of the two tabs.
            val pagerState = rememberPagerState { 2 }
            // The flocks screen's two-way sync: a tab scrolls the pager to its page, a settled page selects its tab.
            LaunchedEffect(selected.intValue, block = CountRefreshCoroutine(pagerState as E.d_2, selected as W.a0_2, null))
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress, block = SyncCoroutine(pagerState as E.d_2, selected as W.a0_2, null) as suspend CoroutineScope.() -> Unit)
            // The page builder is rebuilt only when the context changes, so recompositions reuse
            // the same one.
            val page = remember(context) { PagerPage.PagerPage(context) }
            // Each page is drawn by calling the builder with the pager's scope and the page index.
            HorizontalPager(pagerState) { index -> page(this, index) }
        }
    }
}
