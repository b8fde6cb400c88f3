package app.feed3

import android.app.TimePickerDialog
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.healthrecord.ui.ActivityFinisher
import app.records.UiActionInvoker
import app.ui.composables2.TimeSetListener
import java.time.ZoneId
import java.util.Calendar

/**
 * The detail's refill-reminder items, as FeedDetailContent calls them (the first commit holds no
 * body under this name): variant 1 shows the set reminder time with its delete (the first commit's
 * UiActionInvoker kind 5), 2 says what the reminder does, 3 is the button whose picker sets one
 * (TimeSetListener over onReminderTimeSelected, ActivityFinisher kind 4 shows the dialog).
 */
@Composable
internal fun FeedInventoryDetailContent(onEvent: (FeedInventoryDetailAction?) -> Unit, state: FeedInventoryDetailUiState, variant: Int) {
    val context = LocalContext.current
    when (variant) {
        1 -> {
            val time = state.feedInventory?.reminderTime?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalTime()
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Remind daily at " + (time?.let { "%02d:%02d".format(it.hour, it.minute) } ?: ""), Modifier.weight(1f))
                val delete = remember(onEvent, state) { UiActionInvoker(onEvent, state, 5) }
                TextButton(onClick = { delete.invoke() }) { Text("Delete Reminder") }
            }
        }
        2 -> Text("A daily notification when the available quantity falls below the threshold.", Modifier.padding(vertical = 8.dp))
        else -> {
            val show = remember(context, onEvent, state) {
                val now = Calendar.getInstance()
                val dialog = TimePickerDialog(context, TimeSetListener(now, onReminderTimeSelected(onEvent, state)),
                    now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false)
                ActivityFinisher(dialog, 4)
            }
            OutlinedButton(onClick = { show.invoke() }) { Text("Set Reminder Time") }
        }
    }
}

/** The same items for FeedDetailContent's calls that pass the state first. */
@Composable
internal fun FeedInventoryDetailContent(state: FeedInventoryDetailUiState, onEvent: (FeedInventoryDetailAction?) -> Unit, variant: Int) =
    FeedInventoryDetailContent(onEvent, state, variant)
