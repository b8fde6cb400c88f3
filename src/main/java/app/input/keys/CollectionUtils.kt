/*
 * Two composable entry points that pass their arguments straight on to the health event form and
 * the add feed inventory form. Through JvmMultifileClass, this file shares the CollectionUtils JVM
 * facade with other files of the package, so all their top-level functions are reached as members
 * of one class.
 */
@file:JvmName("CollectionUtils")
@file:JvmMultifileClass

package app.input.keys

import androidx.compose.runtime.Composable
import app.addevent.AddEventRecordUiState
import app.addevent.FlockUiState
import app.feed2.AddEditFeedInventoryContent
import app.feed2.AddFeedInventoryUiState
import app.feed2.FeedInventoryEvent
import app.feed2.FeedInventoryUiState
import com.prirarix.app.ui.health.add.AddHealthEventContent

/*
 * Screens for given states, under the facade name that the compiled-form restart lambdas call
 * (app.ui.composables.ComposableBlockLambda kinds 1 and 6).
 */

/** The health event form (AddHealthEventContent): back with false, a saved record with true. */
@Composable
fun addEventRecordScreen(goBackScreen: (Boolean) -> Unit, uiState: AddEventRecordUiState, effect: FlockUiState?, onEvent: (Any?) -> Any?) {
    // The effect may be null and is passed on as it is.
    AddHealthEventContent(goBackScreen, uiState, effect, onEvent)
}

/** The add feed inventory form (AddEditFeedInventoryContent). */
@Composable
fun addFeedInventoryScreen(onBack: () -> Unit, uiState: AddFeedInventoryUiState, effect: FeedInventoryUiState?, onEvent: (FeedInventoryEvent) -> Unit) {
    AddEditFeedInventoryContent(onBack, uiState, effect, onEvent)
}
