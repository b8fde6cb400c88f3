/*
 * Draws the sale detail page's due reminder controls. Row 1 shows the stored reminder time with a
 * delete handled by a UiActionInvoker built from onDateSelected and state. Any other row shows a
 * button that opens a time picker and hands the picked Calendar to a callback built from the same
 * two values. The callbacks are remembered per callback and state, and the dialog per context and
 * callback.
 */
package app.sales.detail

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
import com.google.firebase.Timestamp
import java.time.ZoneId
import java.util.Calendar

/**
 * The sale's due reminder, as SaleDetailsContent calls it (the first commit holds no body under
 * this name): row 1 shows the set reminder time with its delete (the first commit's
 * UiActionInvoker kind 8), row 2 the picker that sets one (TimeSetListener, ActivityFinisher kind 4).
 */
@Composable
fun ReminderSectionLambda(state: SaleDetailUiState, onDateSelected: (ReminderEvent) -> Unit, row: Int) {
    if (row == 1) {
        // Keyed on state too, so a new state, for example after an edit, gives an invoker holding
        // the current state.
        ReminderTimeRow(state.saleRecord?.reminderTime, remember(onDateSelected, state) { UiActionInvoker(onDateSelected, state, 8) })
    } else {
        SetReminderTimeButton(remember(onDateSelected, state) { ReminderDateSelected(onDateSelected, state) })
    }
}

/** A set daily reminder's time with its Delete Reminder button (the sale's and the feed inventory's details). */
@Composable
fun ReminderTimeRow(reminderTime: Timestamp?, delete: UiActionInvoker) {
    // The timestamp is shown in the device's zone; with no reminder set, the text ends right after
    // "at".
    val time = reminderTime?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalTime()
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Always two-digit 24-hour fields, e.g. 9:05 shows as "09:05".
        Text("Remind daily at " + (time?.let { "%02d:%02d".format(it.hour, it.minute) } ?: ""), Modifier.weight(1f))
        TextButton(onClick = { delete.invoke() }) { Text("Delete Reminder") }
    }
}

/**
 * Set Reminder Time, from the first commit's pieces: TimeSetListener sets the picked time on the
 * calendar and hands it to [onTimePicked]; ActivityFinisher kind 4 shows the dialog.
 */
@Composable
fun SetReminderTimeButton(onTimePicked: (Calendar) -> Unit) {
    val context = LocalContext.current
    // The picker's starting time is read once, when this is remembered, so the dialog opens at
    // that time rather than at the time of the click.
    val show = remember(context, onTimePicked) {
        val now = Calendar.getInstance()
        // false asks the dialog for a 12-hour picker.
        val dialog = TimePickerDialog(context, TimeSetListener(now, onTimePicked),
            now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false)
        ActivityFinisher(dialog, 4)
    }
    OutlinedButton(onClick = { show.invoke() }) { Text("Set Reminder Time") }
}
