package app.sales

import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.birds.BirdTypeLookup
import app.format.SaleFormatting
import app.ui.cards.SaleCard
import com.prirarix.app.R
import com.prirarix.app.models.SaleType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import app.navigation.TabContent
import com.prirarix.app.ui.dashboard.customers.CustomersPage
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.composables.FeedActionDispatcher
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.ui.dashboard.sales.detailscreen.SaleDetailActivity

/**
 * The dashboard's sales page: the farm's sales, newest first; a tap opens the sale's detail, a long
 * press asks to delete it ("Deleting sale record..." while the delete runs).
 */
@Composable
fun SalesPage(viewModel: SaleDetailViewModel = hiltViewModel()) {
    val state by viewModel.combinedState.collectAsState(SaleListScreenUIState())
    val effect by viewModel.recordState.collectAsState()
    val onEvent: (SaleRecordEvent) -> Unit = remember(viewModel) {
        val dispatcher = FeedActionDispatcher(1, viewModel, SaleDetailViewModel::class.java, "onEvent",
            "onEvent(Lapp/sales/SaleRecordEvent;)V", 0, 12)
        val handler: (SaleRecordEvent) -> Unit = { event -> dispatcher(event) }
        handler
    }
    SalesPageContent(state, effect, onEvent)
}

/**
 * The sales page for the given [state] and one-shot [effect]: the sales with their detail and
 * delete; requests go to [onEvent].
 */
@Composable
fun SalesPageContent(state: SaleListScreenUIState, effect: SaleRecordUiState?, onEvent: (SaleRecordEvent) -> Unit) {
    val context = LocalContext.current
    val toDelete = remember { mutableStateOf<SaleRecord?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(effect) {
        val shown = effect
        if (shown is ShowSnackBar) {
            snackbarHostState.showSnackbar(shown.message, withDismissAction = true)
            onEvent(SaleRecordDismiss)
        }
    }
    Box {
        if (state.sales.isEmpty()) Text("No sales yet.")
        LazyColumn {
            items(state.sales) { sale ->
                SaleCard(
                    Modifier.padding(top = 8.dp),
                    sale.customerName,
                    SaleFormatting.formatSale(sale),
                    sale.paidAmount + sale.dueAmount,
                    if (sale.saleType == SaleType.EGG.value) R.drawable.egg else BirdTypeLookup.byType.getOrNull(sale.birdType)?.resId ?: R.drawable.chicken,
                    sale.dueAmount,
                    sale.paidAmount,
                    {
                        val intent = Intent(context, SaleDetailActivity::class.java)
                        intent.putExtra("FARM_ID", state.farmId)
                        intent.putExtra("SALE_RECORD_ID", sale.id)
                        context.startActivity(intent)
                    },
                    { toDelete.value = sale },
                )
            }
        }
        if (effect is SaleRecordLoading) Text("Deleting sale record...")
        SnackbarHost(snackbarHostState)
    }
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
 * The dashboard's sales and customers page: the Sales and Customers tabs (TabContent's tab labels)
 * over their pages.
 */
@Composable
fun SalesAndCustomersPage() {
    val selected = remember { mutableStateOf(0) }
    Column {
        TabRow(selectedTabIndex = selected.value) {
            Tab(selected = selected.value == 0, onClick = { selected.value = 0 }) { TabContent.SALES_TAB(this) }
            Tab(selected = selected.value == 1, onClick = { selected.value = 1 }) { TabContent.CUSTOMERS_TAB(this) }
        }
        if (selected.value == 0) SalesPage() else CustomersPage()
    }
}
