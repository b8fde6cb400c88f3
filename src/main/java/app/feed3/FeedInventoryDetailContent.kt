/*
 * Renders one refill-reminder item of the feed inventory detail screen, chosen by variant. The
 * second overload only reorders the arguments for callers that pass the state first.
 */
package app.feed3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.records.UiActionInvoker
import app.sales.detail.ReminderTimeRow
import app.sales.detail.SetReminderTimeButton

/**
 * The detail's refill-reminder items, as FeedDetailContent calls them (the first commit holds no
 * body under this name): variant 1 shows the set reminder time with its delete (the first commit's
 * UiActionInvoker kind 5), 2 says what the reminder does, 3 is the button whose picker sets one
 * (TimeSetListener over onReminderTimeSelected, ActivityFinisher kind 4 shows the dialog).
 */
@Composable
internal fun FeedInventoryDetailContent(onEvent: (FeedInventoryDetailAction?) -> Unit, state: FeedInventoryDetailUiState, variant: Int) {
    // Any variant other than 1 or 2, including 0 and 3, falls through to the set-reminder button.
    when (variant) {
        // The callback objects are remembered on onEvent and state. A new state therefore builds a
        // new invoker that acts on the inventory now shown, not a stale one.
        1 -> ReminderTimeRow(state.feedInventory?.reminderTime, remember(onEvent, state) { UiActionInvoker(onEvent, state, 5) })
        2 -> Text("A daily notification when the available quantity falls below the threshold.", Modifier.padding(vertical = 8.dp))
        else -> SetReminderTimeButton(remember(onEvent, state) { onReminderTimeSelected(onEvent, state) })
    }
}

/** The same items for FeedDetailContent's calls that pass the state first. */
@Composable
internal fun FeedInventoryDetailContent(state: FeedInventoryDetailUiState, onEvent: (FeedInventoryDetailAction?) -> Unit, variant: Int) =
    FeedInventoryDetailContent(onEvent, state, variant)
