/*
 * Gives JVM callers two screen composables as static members of the ComposeBatchScreens class.
 * Other files with the same JvmName and JvmMultifileClass may add to that class.
 */
@file:JvmName("ComposeBatchScreens")
@file:JvmMultifileClass

package app.ui.batches

import androidx.compose.runtime.Composable
import app.farm.screens.SettingScreenUiState
import app.feed3.DeleteParams
import app.feed3.FeedInventoryActionState
import app.feed3.FeedInventoryDetailUiState
import app.feed3.FeedInventoryDetailsContent
import app.sales.SaleListScreenUIState
import app.sales.SaleListScreenUiState
import app.sales.SaleRecordEvent
import app.sales.SaleRecordUiState
import app.sales.SalesPageContent

/*
 * Screens for given states, under the facade name that the compiled-form restart lambdas call
 * (app.ui.composables.ComposableBlockLambda kinds 7 and 9).
 */

/** The feed inventory's details with its delete (FeedInventoryDetailsContent). */
@Composable
fun feedInventoryDetailScreen(state: FeedInventoryDetailUiState, deleteState: FeedInventoryActionState?, onBackClick: () -> Unit, onEvent: (DeleteParams) -> Unit) {
    // The delete state may be null and is passed on unchanged. Deletes reach the caller only as
    // DeleteParams through onEvent.
    FeedInventoryDetailsContent(state, deleteState, onBackClick, onEvent)
}

/**
 * The sales list (SalesPageContent). [settings], the plan's state that the compiled form hands
 * along, is not read: the list is the same on every plan.
 */
@Composable
fun saleListScreen(state: SaleListScreenUiState, effect: SaleRecordUiState?, settings: SettingScreenUiState?, onEvent: (SaleRecordEvent) -> Unit) {
    // The state must actually be a SaleListScreenUIState, or this cast throws ClassCastException.
    SalesPageContent(state as SaleListScreenUIState, effect, onEvent)
}
