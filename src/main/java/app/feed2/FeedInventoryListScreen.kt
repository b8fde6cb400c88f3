/*
 * Collects the feed inventory list state and renders it through records.FeedInventoryList, paired
 * with an InventoryUpdater that restocks through the view model.
 */
package app.feed2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import records.FeedInventoryList

/**
 * The Feeds tab: the first commit's feed inventory body (app.feed2.FeedInventoryContent through
 * records.FeedInventoryList: the rows, which open an inventory's detail, and the restock sheet) over
 * the view model's state; the sheet's save restocks through [InventoryUpdater]. The add button is
 * the flocks scaffold's own.
 */
@Composable
fun feedInventoryListScreen(viewModel: FeedInventoryListViewModel) {
    val state = viewModel.uiState.collectAsState().value
    // Because remember is keyed on state, each new list state builds a fresh InventoryUpdater
    // seeded with that state.
    FeedInventoryList(state, remember(state) { InventoryUpdater(viewModel, mutableStateOf(state)) })
}
