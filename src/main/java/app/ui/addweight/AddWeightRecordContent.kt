/*
 * Renders the add-weight-record form as a lazy list: a flock-name item, a date field, and a row
 * holding the bird count and total weight inputs. It only reads AddWeightRecordUiState and turns
 * each edit into an AddWeightRecordEvent passed to onChange. Each field therefore shows whatever
 * the state holds after the caller applies the event.
 */
package app.ui.addweight

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.addevent.ItemContentLambda
import app.util.formatDatePart
import app.compose.common.InputField as RequiredTextField
import app.datefield.DateField as DatePicker
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

@Composable
fun AddWeightRecordContent(
    state: AddWeightRecordUiState,
    onChange: (AddWeightRecordEvent) -> Unit
) {
    LazyColumn {
        // The flock's name ("N/A" without one): app.addevent.ItemContentLambda kind 7.
        item(content = ItemContentLambda(state, 7) as @Composable LazyItemScope.() -> Unit)
        item {
            // Shows state.date as text and sends each picked Instant back unchanged inside
            // SetDate.
            DatePicker(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                label = "Date",
                value = state.date?.let {
                    // day.month.year in the device's time zone
                    val time = LocalDateTime.ofInstant(it, ZoneId.systemDefault())
                    "${formatDatePart(time.dayOfMonth)}.${formatDatePart(time.monthValue)}.${time.year}"
                } ?: "",
                onDateChange = {
                    onChange(
                        SetDate(
                            date = it
                        )
                    )
                }
            )
        }
        item {
            // Both fields take weight(1f), so they split the row width equally, and the second
            // adds an 8dp start gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                // Input that doesn't parse as an Int, including empty text, is sent as 0. For
                // example, clearing "12" sends SetNumberOfBirds(0), and the field then shows "0"
                // because its value is numberOfBirds.toString().
                RequiredTextField(
                    modifier = Modifier.weight(1f),
                    label ="Number of Birds",
                    supportingText = "Required",
                    value = state.numberOfBirds.toString(),
                    placeholder = "Enter number of birds",
                    onValueChange = { str ->
                        onChange(
                            SetNumberOfBirds(
                                numberOfBirds = str.toIntOrNull() ?: 0
                            )
                        )
                    },
                    keyboardType = KeyboardType.Number
                )
                // Text that doesn't parse as a Float, such as "2,5" or "", becomes 0f. Since the
                // shown value is weight.toString(), 0f displays as "0.0" and 2.5f as "2.5".
                RequiredTextField(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    label ="Enter total weight",
                    supportingText = "Required",
                    value = state.weight.toString(),
                    placeholder = "Enter total weight of birds",
                    onValueChange = { str ->
                        onChange(
                            SetTotalWeight(
                                weight = str.toFloatOrNull() ?: 0f
                            )
                        )
                    },
                    keyboardType = KeyboardType.Number
                )
            }
        }
    }
}
