/*
 * Splits the weight records list into a stateful entry point, which collects the view model's
 * records and one-shot effect, and stateless content, which owns the snackbar host and the record
 * waiting for delete confirmation. The content renders through ScreenContent, while
 * WeightRecordsPage draws the list and the dialog. A confirmed delete leaves as an
 * OnWeightRecordDeleteRequest through onEvent, and the effect that comes back through events
 * drives the snackbar.
 */
package app.records

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.callbacks.ActionCallback
import app.callbacks.ValueCallback
import app.ui.common.ContextHolder
import com.prirarix.app.models.WeightRecord

/**
 * The weight records list: "Weight Records" with the back arrow, each record (a tap edits it
 * through weight_record_id, the delete button asks first) and "Add Weight" for the flock.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeightRecordsScreen(onBack: () -> Unit, viewModel: WeightRecordsViewModel = hiltViewModel()) {
    // Until the first emission the screen shows an empty WeightRecordsScreenUIState.
    val uiState by viewModel.uiState.collectAsState(initial = WeightRecordsScreenUIState())
    // events is a StateFlow, so collectAsState needs no initial value.
    val event by viewModel.events.collectAsState()
    WeightRecordsContent(uiState, event, onBack, viewModel::onEvent)
}

/**
 * The weight records list for the given [uiState] and one-shot [event]: records.ScreenContent
 * kind 0, the first commit's scaffold (the "Weight Records" top bar, whose back arrow calls
 * [onBack], the snackbar host, the Add Weight button and the list, PageLambda kind 4) over the
 * record that the confirmation offers to delete; requests go to [onEvent].
 */
@Composable
fun WeightRecordsContent(uiState: WeightRecordsScreenUIState, event: SupplierUiState?, onBack: () -> Unit, onEvent: (UiEvent) -> Unit) {
    val context = LocalContext.current
    // Remembered so the snackbar host and the pending delete survive recomposition. Both are lost
    // when the content leaves composition.
    val snackbarHostState = remember { SnackbarHostState() }
    val toDelete = remember { mutableStateOf<WeightRecord?>(null) }
    // Keyed on the event, so a new effect cancels the running block and starts another. A null
    // event does nothing.
    LaunchedEffect(event) {
        event?.let { SnackBarEffectCollector(it, snackbarHostState, onEvent) }
    }
    MaterialTheme {
        // ScreenContent takes its callbacks, snackbar host and state under the types
        // ActionCallback, ContextHolder, ValueCallback and app.sync.MutableState, so each argument
        // is cast to the type its parameter expects.
        ScreenContent(onBack as ActionCallback, snackbarHostState as Any as ContextHolder, context, uiState, onEvent as ValueCallback, toDelete as app.sync.MutableState<*>, 0).invoke(currentComposer, 0)
    }
}

/**
 * The body of records.ScreenContent's weight records scaffold (PageLambda kind 4): the records in
 * its [padding], each the first commit's row (WeightRecordListItems, whose delete button puts it
 * into [toDelete]) opening its edit form (UiActionInvoker kind 0), and the delete confirmation,
 * which the first commit holds nowhere.
 */
@Composable
fun WeightRecordsPage(padding: PaddingValues, uiState: WeightRecordsScreenUIState, toDelete: MutableState<WeightRecord?>, onEvent: (UiEvent) -> Unit) {
    val context = LocalContext.current
    // The list fills the screen and stays inside the scaffold's padding.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
        // Built once per run of the list builder, outside items, then called for each index.
        val row = WeightRecordListItems(uiState.records, toDelete, 0)
        items(uiState.records.size) { index ->
            val open = remember(uiState.records[index]) { UiActionInvoker(context, uiState.records[index], 0) }
            // The whole padded box is the tap target. open is remembered per record, so it is only
            // rebuilt when the record at that index changes.
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable { open.invoke() }) {
                row(this@items, index)
            }
        }
    }
    // Shows while toDelete holds a record. Dismissing, Cancel and Delete all clear it first, and
    // only Delete sends the request, with the farm id read from uiState.
    toDelete.value?.let { record ->
        AlertDialog(
            onDismissRequest = { toDelete.value = null },
            title = { Text("Delete weight record?") },
            confirmButton = {
                TextButton(onClick = {
                    toDelete.value = null
                    onEvent(OnWeightRecordDeleteRequest(uiState.farmId, record))
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { toDelete.value = null }) { Text("Cancel") } }
        )
    }
}
