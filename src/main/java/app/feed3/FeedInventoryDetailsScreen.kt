/*
 * Shows one feed inventory's details. The screen collects the view model's detail state and its
 * one-shot delete state and hands them to the content composable. That composable wraps the event
 * callback, keys an effect on deleteState and renders the scaffold through ScreenContentLambda
 * kind 5.
 */
package app.feed3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.composables.ScreenContentLambda

/**
 * The inventory named by FEED_ID with its delete action; a finished delete calls onBackClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedInventoryDetailsScreen(onBackClick: () -> Unit, viewModel: FeedInventoryViewModel = hiltViewModel()) {
    // Starts from an empty FeedInventoryDetailUiState, with farm and inventory null, until the
    // view model emits.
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
    // Inner callbacks may pass null; this wrapper drops it, so onDetailEvent only ever receives a
    // DeleteParams.
    val onEvent: (DeleteParams?) -> Unit = { event -> event?.let(onDetailEvent) }
    // Keyed on deleteState, so the effect restarts each time a new one-shot state arrives, null
    // included.
    LaunchedEffect(deleteState) {
        ShowSnackBarEffect(deleteState, snackbarHostState, onEvent)
    }
    // app.ui.composables.ScreenContentLambda kind 5: "Feed Inventory Details" with the back arrow
    // and the delete action, the snackbar host and the details with their progress while deleting.
    ScreenContentLambda(onBackClick, onEvent, state, snackbarHostState, deleteState, 5).invoke(currentComposer, 0)
}
