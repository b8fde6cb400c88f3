/*
 * Shows a flock's feed consumption records. The screen collects the view model's screen state and
 * one-shot effect and hands them to the content composable. That composable keeps the snackbar
 * host, the context and the list's scroll state, and renders everything through SaleListContent
 * mode 2.
 */
package app.feed4

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.sales.SaleListContent

/**
 * The feed consumption records of the flock named by FLOCK_ID_HEX, or of the whole farm without
 * one; each record can be deleted, which gives its quantity back to the inventory.
 */
@Composable
fun FeedConsumptionRecordsScreen(onNavigateUp: () -> Unit, viewModel: FeedConsumptionViewModel = hiltViewModel()) {
    // Until screenState emits, the list draws an empty FeedConsumptionRecordsScreenUIState.
    val state by viewModel.screenState.collectAsState(FeedConsumptionRecordsScreenUIState())
    val effect by viewModel.uiState.collectAsState()
    FeedConsumptionRecordsContent(state, effect, onNavigateUp, viewModel::onEvent)
}

/**
 * The feed consumption records for the given [state] and one-shot [effect]: app.sales.SaleListContent
 * mode 2, the scaffold with the "Feed Consumption" bar, the Add Feed button and the list
 * (FeedScreenContent's default variant, its rows ScreenActionLambda kind 7 with their delete
 * buttons, the deleting dialog); up calls [onNavigateUp], requests go to [onEvent].
 */
@Composable
fun FeedConsumptionRecordsContent(
    state: FeedConsumptionRecordsScreenUIState,
    effect: FlockInputUiState?,
    onNavigateUp: () -> Unit,
    onEvent: (FeedAction) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The scroll position is remembered here, so it survives recompositions of the list.
    val listState = rememberLazyListState()
    // Keyed on effect, so the block restarts once for each new effect, null included.
    LaunchedEffect(effect) {
        ScreenEffectCollector(effect, snackbarHostState, onEvent)
    }
    // The casts give SaleListContent the parameter types it takes. Events it sends back through
    // onEvent must still be FeedAction values for viewModel::onEvent.
    SaleListContent(onNavigateUp, snackbarHostState as T.b4_2, context, state, effect, listState, onEvent as (Any?) -> Any?, 2).invoke(currentComposer, 0)
}
