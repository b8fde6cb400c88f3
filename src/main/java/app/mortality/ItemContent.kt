/*
 * Draws one form row of the mortality list, chosen by kind: 0 shows the date field, 1 the
 * dead-bird count input, and any other value the notes input. Each row reads its text from the
 * given state and passes edits to onValueChange, so the caller decides which action an edit
 * becomes.
 */
package app.mortality

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import app.util.formatDatePart
import app.compose.common.InputField
import app.datefield.DateField
import java.time.LocalDateTime
import java.time.ZoneId

class ItemContent(
    private val kind: Int,
    private val state: AddMortalityRecordUiState,
    private val onValueChange: (String?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when(kind){
            0 -> {
                DateField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    label = "Date",
                    value = state.date?.let {
                        // Converts the instant in the device's default time zone, so the shown day
                        // can differ from the UTC day near midnight; the result is day, month and
                        // year joined by dots, with day and month passed through formatDatePart.
                        LocalDateTime.ofInstant(it, ZoneId.systemDefault()).run {
                            "${formatDatePart(dayOfMonth)}.${formatDatePart(monthValue)}.$year"
                        }
                    } ?: "",
                    onDateChange = { (onValueChange as (Any?) -> Unit)(it) }
                )
            }
            1 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the flock's active bird count as the limit, or 0 while flock is still
                    // null; the current count is rendered with toString, so the default appears as
                    // 0.
                    InputField(
                        modifier = Modifier.weight(1f),
                        label = "Number of Birds",
                        supportingText = "Max ${state.flock?.numberOfActiveBirds ?: 0}",
                        value = state.numberOfDeadBirds.toString(),
                        placeholder = "Enter number of dead birds",
                        onValueChange = { onValueChange(it) },
                        keyboardType = KeyboardType.Number
                    )
                }
            }
            else -> {
                // Null notes show as an empty field, and each edit is passed on unchanged.
                InputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    label = "Notes",
                    value = state.notes ?: "",
                    placeholder = "Enter notes",
                    onValueChange = { onValueChange(it) },
                    isError = false,
                    keyboardType = KeyboardType.Text
                )
            }
        }
    }
}
