/*
 * Builds the detail screen's list content as a function that adds rows to a LazyListScope: six
 * label-and-value rows read from state.feedInventory, then reminder items chosen by whether a
 * reminder time is set. Nothing is drawn until the caller invokes the returned function on its
 * list scope. The second function turns a picked Calendar into a SetReminderTime action and sends
 * it through the same onEvent callback.
 */
package app.feed3

import androidx.compose.material3.Text
import app.util.formatDatePart
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar

internal fun FeedDetailContent(
    state: FeedInventoryDetailUiState,
    onEvent: (FeedInventoryDetailAction?) -> Unit
): (LazyListScope) -> Unit {
    // Each item call adds one list row, and rows appear in the order the calls are made.
    return { lazyListScope ->
        lazyListScope.item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 8.0f.dp
                    )
            ) {
                Text("Feed Name")
                // A missing inventory or a missing name shows an empty value here.
                val feedName = state.feedInventory?.feedName ?: ""
                Text(feedName)
            }
        }
        lazyListScope.item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 8.0f.dp
                    )
            ) {
                Text("Cost")
                // A missing inventory is not swapped for an empty string here: toString on a null
                // value yields the text null, and the same holds for the next three rows.
                val cost = state.feedInventory?.cost.toString()
                Text(cost)
            }
        }
        lazyListScope.item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 8.0f.dp
                    )
            ) {
                Text("Cost Per Unit")
                val costPerUnit = state.feedInventory?.costPerUnit.toString()
                Text(costPerUnit)
            }
        }
        lazyListScope.item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 8.0f.dp
                    )
            ) {
                Text("Quantity")
                val quantity = state.feedInventory?.quantity.toString()
                Text(quantity)
            }
        }
        lazyListScope.item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 8.0f.dp
                    )
            ) {
                Text("Available Quantity")
                val availableQuantity = state.feedInventory?.availableQuantity.toString()
                Text(availableQuantity)
            }
        }
        lazyListScope.item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 8.0f.dp
                    )
            ) {
                Text("Date")
                val timestamp = state.feedInventory?.date
                // A null inventory or date leaves date null, which selects the empty text below.
                val date: Instant? = timestamp?.toInstant()
                // Shown as day.month.year in the device's time zone.
                val text = if (date != null) {
                    // Converting in the system zone means an instant shortly before midnight UTC
                    // can show the next day on a device in a zone ahead of UTC.
                    val ofInstant = LocalDateTime.ofInstant(date, ZoneId.systemDefault())
                    val dayOfMonth = ofInstant.dayOfMonth
                    val monthValue = ofInstant.monthValue
                    val year = ofInstant.year
                    "${formatDatePart(dayOfMonth)}.${formatDatePart(monthValue)}.$year"
                } else {
                    ""
                }
                Text(text)
            }
        }
        // The two checks below are opposites. The list gets either the single item built with 1,
        // or the heading plus the items built with 2 and 3, never both.
        if (state.feedInventory?.reminderTime != null) {
            lazyListScope.item {
                FeedInventoryDetailContent(onEvent, state, 1)
            }
        }
        if (state.feedInventory?.reminderTime == null) {
            // The heading lambda is passed directly as the item content, so it appears only when
            // no reminder is set.
            lazyListScope.item(content = RefillReminderItem)
            lazyListScope.item {
                FeedInventoryDetailContent(state, onEvent, 2)
            }
            lazyListScope.item {
                FeedInventoryDetailContent(state, onEvent, 3)
            }
        }
    }
}

// Turns the picked calendar time into a reminder action for the shown feed inventory.
internal fun onReminderTimeSelected(
    onEvent: (FeedInventoryDetailAction?) -> Unit,
    state: FeedInventoryDetailUiState
): (Calendar) -> Unit {
    // Each time a time is picked, the callback reads id, feedInventory and index from the state
    // object given here. It sends those values together with the Calendar's instant.
    return { selected ->
        val instant = selected.toInstant()
        onEvent(SetReminderTime(state.id, state.feedInventory, instant, state.index))
    }
}
