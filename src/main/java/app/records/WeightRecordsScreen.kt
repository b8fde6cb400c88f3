package app.records

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.records.ComposeRecordScreens.WeightRecordItem
import com.prirarix.app.models.WeightRecord
import com.prirarix.app.ui.weight.add.AddWeightRecordActivity

/**
 * The weight records list: "Weight Records" with the back arrow, each record (a tap edits it
 * through weight_record_id, the delete button asks first) and "Add Weight" for the flock.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeightRecordsScreen(onBack: () -> Unit, viewModel: WeightRecordsViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState(initial = WeightRecordsScreenUIState())
    val event by viewModel.events.collectAsState()
    WeightRecordsContent(uiState, event, onBack, viewModel::onEvent)
}

/**
 * The weight records list for the given [uiState] and one-shot [event]: the records, each opening
 * its edit form, the add button, and delete with its confirmation; back calls [onBack], requests
 * go to [onEvent].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeightRecordsContent(uiState: WeightRecordsScreenUIState, event: SupplierUiState?, onBack: () -> Unit, onEvent: (UiEvent) -> Unit) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val toDelete = remember { mutableStateOf<WeightRecord?>(null) }
    LaunchedEffect(event) {
        event?.let { SnackBarEffectCollector(it, snackbarHostState, onEvent) }
    }
    MaterialTheme {
        Scaffold(
            topBar = {
                ComposeRecordScreens.BackTopBar("Weight Records", onBack)
            },
            floatingActionButton = {
                ExtendedFloatingActionButton(onClick = {
                    val intent = Intent(context, AddWeightRecordActivity::class.java)
                    intent.putExtra("FLOCK_ID_HEX", uiState.flockHexId)
                    context.startActivity(intent)
                }, content = AddWeightFabContent)
            },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        ) { padding -> WeightRecordsPage(padding, uiState, toDelete, onEvent) }
    }
}

/**
 * The weight records list in its scaffold's [padding], each record opening its edit form, and the
 * delete confirmation for the record in [toDelete]; also the body of records.ScreenContent's
 * weight records scaffold (PageLambda kind 4).
 */
@Composable
fun WeightRecordsPage(padding: PaddingValues, uiState: WeightRecordsScreenUIState, toDelete: MutableState<WeightRecord?>, onEvent: (UiEvent) -> Unit) {
    val context = LocalContext.current
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
        items(uiState.records) { record ->
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable {
                val intent = Intent(context, AddWeightRecordActivity::class.java)
                intent.putExtra("weight_record_id", record.id)
                intent.putExtra("FLOCK_ID_HEX", record.flockId)
                context.startActivity(intent)
            }) {
                WeightRecordItem(record) { toDelete.value = record }
            }
        }
    }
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
