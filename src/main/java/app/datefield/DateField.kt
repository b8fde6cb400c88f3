/*
 * A date input built from a read-only text field and a date picker dialog; only the dialog's open
 * flag is kept here. The caller formats value and receives the picked day as an Instant.
 */
package app.datefield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.addevent.ItemContentLambda
import java.time.Instant

/**
 * A read-only field showing the chosen date; a tap opens the date picker dialog (its picker is
 * app.addevent.ItemContentLambda kind 3 over the dialog's DatePickerState), and OK hands the picked
 * day to onDateChange.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateField(modifier: Modifier, label: String, value: String, onDateChange: (Instant) -> Unit) {
    // Survives recomposition. While false the dialog is not composed at all.
    var showPicker by remember { mutableStateOf(false) }
    Box(modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
        )
        // Drawn after the field and matching its size, this box lies on top, so a tap anywhere on
        // the field opens the picker.
        Box(Modifier.matchParentSize().clickable { showPicker = true })
    }
    if (showPicker) {
        // Created inside the if, so it is forgotten when the dialog closes. Each opening therefore
        // starts with no day selected.
        val pickerState = rememberDatePickerState()
        // OK closes the dialog and reports only when a day was picked, turning the picker's millis
        // into an Instant unchanged. Cancel and an outside tap only close it.
        DatePickerDialog(
            onDismissRequest = { showPicker = false },
            confirmButton = {
                TextButton(onClick = {
                    showPicker = false
                    pickerState.selectedDateMillis?.let { onDateChange(Instant.ofEpochMilli(it)) }
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { showPicker = false }) { Text("Cancel") } },
            content = ItemContentLambda(pickerState, 3) as @Composable ColumnScope.() -> Unit,
        )
    }
}
