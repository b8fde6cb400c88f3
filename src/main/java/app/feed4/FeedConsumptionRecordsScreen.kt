package app.feed4

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.prirarix.app.ui.feedsconsumption.add.AddZenveRixRecordActivity
import app.records.ComposeRecordScreens

/**
 * The feed consumption records of the flock named by FLOCK_ID_HEX, or of the whole farm without
 * one; each record can be deleted, which gives its quantity back to the inventory.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedConsumptionRecordsScreen(onNavigateUp: () -> Unit, viewModel: FeedConsumptionViewModel = hiltViewModel()) {
    val state by viewModel.screenState.collectAsState(FeedConsumptionRecordsScreenUIState())
    val effect by viewModel.uiState.collectAsState()
    FeedConsumptionRecordsContent(state, effect, onNavigateUp, viewModel::onEvent)
}

/**
 * The feed consumption records for the given [state] and one-shot [effect]: each record with its
 * delete, and the add button for a flock's records; up calls [onNavigateUp], requests go to
 * [onEvent].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedConsumptionRecordsContent(
    state: FeedConsumptionRecordsScreenUIState,
    effect: FlockInputUiState?,
    onNavigateUp: () -> Unit,
    onEvent: (FeedAction) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    LaunchedEffect(effect) {
        ScreenEffectCollector(effect, snackbarHostState, onEvent)
    }
    Scaffold(
        topBar = {
            ComposeRecordScreens.BackTopBar("Feed Consumption", onNavigateUp)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            // Adding needs a flock, so the button shows only for a flock's records.
            state.flockHexId?.let { flockHexId ->
                Button(
                    onClick = {
                        val intent = Intent(context, AddZenveRixRecordActivity::class.java)
                        intent.putExtra("FLOCK_ID_HEX", flockHexId)
                        context.startActivity(intent)
                    },
                    content = AddFeedButtonContent
                )
            }
        }
    ) { padding ->
        if (effect is FlockInputSaving) {
            CircularProgressIndicator(modifier = Modifier.padding(padding))
        }
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            items(state.records) { record ->
                feedReductionItemContent(record)(record)
                IconButton(onClick = { onEvent(DeleteRecord(record, state.farmId)) }) {
                    Icon(Icons.Filled.Delete, contentDescription = "Delete")
                }
            }
        }
    }
}
