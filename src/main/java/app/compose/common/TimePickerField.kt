/*
 * Shows the time as text in a read-only field and opens the platform time dialog on a tap. A
 * TimeSetListener, built with a fresh Calendar and the caller's callback, receives the picked
 * time.
 */
package app.compose.common

import android.app.TimePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.composables2.TimeSetListener
import java.util.Calendar

/**
 * A read-only field showing a time of day; a tap opens the time picker, which hands the chosen time
 * to onValueChange on a Calendar.
 */
@Composable
fun TimePickerField(modifier: Modifier, label: String, value: String, onValueChange: (Calendar) -> Unit) {
    val context = LocalContext.current
    Box(modifier) {
        // Edits are ignored, so value changes only when the caller updates it after a pick.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(label) },
        )
        // This box covers the field exactly and takes the taps, so a tap anywhere on the field
        // opens the dialog.
        Box(
            Modifier.matchParentSize().clickable {
                // The dialog starts at the current time, not at the shown value.
                val calendar = Calendar.getInstance()
                // The last argument, false, asks for the 12-hour clock.
                TimePickerDialog(context, TimeSetListener(calendar, onValueChange), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
            },
        )
    }
}
