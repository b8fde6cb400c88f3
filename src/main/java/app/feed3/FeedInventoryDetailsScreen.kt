package app.feed3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The inventory named by FEED_ID with its delete action; a finished delete calls onBackClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedInventoryDetailsScreen(onBackClick: () -> Unit, viewModel: FeedInventoryViewModel = hiltViewModel()) {
    val state by viewModel.feedInventoryState.collectAsState(FeedInventoryDetailUiState())
    val deleteState by viewModel.readOnlyDeleteState.collectAsState()
    FeedInventoryDetailsContent(state, deleteState, onBackClick, viewModel::onEvent)
}

/**
 * The inventory's details for the given [state] and one-shot [deleteState], with its delete action;
 * up and a finished delete call [onBackClick], requests go to [onDetailEvent].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedInventoryDetailsContent(
    state: FeedInventoryDetailUiState,
    deleteState: FeedInventoryActionState?,
    onBackClick: () -> Unit,
    onDetailEvent: (DeleteParams) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val onEvent: (DeleteParams?) -> Unit = { event -> event?.let(onDetailEvent) }
    LaunchedEffect(deleteState) {
        ShowSnackBarEffect(deleteState, snackbarHostState, onEvent)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.feedInventory?.feedName ?: "") },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Go Back Screen")
                    }
                },
                actions = {
                    IconButton(onClick = { onEvent(DeleteInventory(state.farmId, state.feedInventory, onBackClick)) }) {
                        Icon(Icons.Filled.Delete, contentDescription = "Delete")
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        if (deleteState is LoadingState) {
            CircularProgressIndicator(modifier = Modifier.padding(padding))
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            content = FeedDetailContent(state, onEvent)
        )
    }
}
