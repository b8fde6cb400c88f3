/*
 * Builds the egg records screen in two layers. EggRecordsScreen obtains the Hilt view model and
 * collects its records state and delete events, then EggRecordsContent renders them. The content
 * layer owns a snackbar host and a list state, turns each non-null delete event into a snackbar
 * effect, and hands the layout to SaleListContent in mode 1 inside MaterialTheme. Both functions
 * join the multifile class ScreenComposablesKt.
 */
@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.ui.records

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.eggs.EggRecordsUiEvent as DeleteRecordResponse
import app.eggs.EggRecordsEvent as EggRecordsScreenEvent
import app.eggs.EggRecordsUiState
import app.eggs.EggRecordsViewModel
import app.eggs.showSnackBarEffect
import app.sales.SaleListContent

/**
 * The egg records list for [uiState] and the delete response [deleteUiState]: app.sales.SaleListContent
 * mode 1, the scaffold with the "Egg Records" bar, the Add Eggs button and the list
 * (FeedScreenContent variant 4, its rows ScreenActionLambda kind 4 with their delete buttons, the
 * deleting dialog); back calls [onBackPress], deletes go to [onEvent].
 */
@Composable
fun EggRecordsContent(
    uiState: EggRecordsUiState,
    deleteUiState: DeleteRecordResponse?,
    onBackPress: () -> Unit,
    onEvent: (EggRecordsScreenEvent) -> Unit
) {
    val context = LocalContext.current
    // Remembered so the same host survives recomposition, and a snackbar launched by the effect
    // stays attached to it.
    val snackState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    // A null delete response means nothing is pending, so no snackbar is shown.
    LaunchedEffect(deleteUiState) {
        if (deleteUiState != null) {
            showSnackBarEffect(deleteUiState, snackState, onEvent)
        }
    }
    MaterialTheme {
        // The trailing 1 chooses SaleListContent's egg records mode, and the returned composable
        // is invoked at once with the current composer.
        SaleListContent(onBackPress, snackState as T.b4_2, context, uiState, deleteUiState, listState, onEvent as (Any?) -> Any?, 1).invoke(currentComposer, 0)
    }
}

@Composable
fun EggRecordsScreen(onBackPress: () -> Unit) {
    val eggRecordsViewModel: EggRecordsViewModel = hiltViewModel()
    // The empty initial EggRecordsUiState lets the first frame draw before the flow emits.
    val uiState by eggRecordsViewModel.uiState.collectAsState(initial = EggRecordsUiState())
    val deleteUiState by eggRecordsViewModel.events.collectAsState()

    EggRecordsContent(
        uiState = uiState,
        deleteUiState = deleteUiState,
        onBackPress = onBackPress,
        onEvent = eggRecordsViewModel::onEvent
    )
}
