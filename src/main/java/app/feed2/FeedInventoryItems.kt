/*
 * Renders one row of the add-feed-inventory form inside a lazy list, with itemIndex choosing the
 * row. Each row reads from the AddFeedInventoryUiState it was built with. It reports user edits
 * only by sending FeedInventoryEvent values to onEvent, so what it shows changes only when the
 * caller supplies new state. Indexes 0 to 4 map to date, feed type, quantity with cost, reminder
 * switch and threshold; every other index shows the reminder time.
 */
package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import android.app.TimePickerDialog
import app.feed2.AddFeedInventoryUiState
import app.compose.common.InputField as ComposeSheets
import app.datefield.DateField as ComposeRecordScreens
import app.data.DiseaseDropdown as DropdownSelector
import app.util.formatDatePart
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Serves as the composable content of a lazy list item; state and onEvent are fixed at
 * construction, so an instance keeps showing the state it was built with until it is replaced.
 */
class FeedInventoryItems(
    private val state: AddFeedInventoryUiState,
    private val onEvent: (FeedInventoryEvent) -> Unit,
    val itemIndex: Int
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val composer = currentComposer
        // Source form: the compose compiler makes the skip check, so no changed bits come in.
        val p4 = 0
        // Exactly one branch runs per item; negative indexes and any index above 4 fall to the
        // else branch and show the Remind At row.
        when(itemIndex) {
            0 -> {
                // With p4 at 0, 0 and 17 gives 0, which is not 16, so this test is true and the
                // row composes on every call whatever composer.skipping says; each branch below
                // repeats the same test.
                if ((p4 and 17) != 16 || !composer.skipping) {
                    // A null date shows an empty field; otherwise the instant is read in the
                    // system zone and shown as day, month and year joined by dots, with day and
                    // month passed through formatDatePart. The field's new value goes out
                    // unchanged in SetDate.
                    ComposeRecordScreens(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        label = "Date",
                        value = state.date?.let { instant ->
                            val localDate = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                            "${
                                formatDatePart(localDate.dayOfMonth)
                            }.${formatDatePart(localDate.monthValue)}.${localDate.year}"
                        } ?: "",
                        onDateChange = { onEvent(SetDate(it)) },
                    )
                } else composer.skipToGroupEnd()
            }
            1 -> {
                // The picked name is mapped back to a position with indexOfFirst, so duplicate
                // names resolve to the first match and a name not in braleZa yields -1;
                // SetFeedType carries both that index and the name.
                if ((p4 and 17) != 16 || !composer.skipping) {
                    // An empty braleZa list gives an empty value. A non-empty list is indexed by
                    // selectedFeedTypeIndex without a bounds check, so that index must stay within
                    // the list.
                    DropdownSelector(
                        modifier = Modifier.fillMaxWidth(),
                        value = if (state.braleZa.isNotEmpty()) state.braleZa[state.feedType].name else "",
                        isError = false,
                        labelText = "Select Feed Type",
                        suggestions = state.braleZa.map { it.name },
                        onDiseaseSelected = { name -> onEvent(SetFeedType(state.braleZa.indexOfFirst { it.name == name }, name)) },
                    )
                }else composer.skipToGroupEnd()
            }
            2 -> {
                if ((p4 and 17) != 16 || !composer.skipping) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ComposeSheets(
                            modifier = Modifier.weight(1f),
                            label = "Quantity",
                            value = state.quantity.toString(),
                            onValueChange = {
                                onEvent(SetQuantity(it.toDoubleOrNull() ?: 0.0))
                            },
                            placeholder = "Enter quantity of feed inventory",
                            keyboardType = KeyboardType.Number,
                        )
                        // Parsed like quantity: unparsable text becomes a cost of 0.0; the start
                        // padding keeps 8dp between the two equal-weight fields.
                        ComposeSheets(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp),
                            label = "Cost",
                            value = state.cost.toString(),
                            onValueChange = {
                                onEvent(SetCost(it.toDoubleOrNull() ?: 0.0))
                            },
                            placeholder = "Enter cost of feed inventory",
                            keyboardType = KeyboardType.Number,
                        )
                    }
                } else composer.skipToGroupEnd()
            }
            3 -> {
                if ((p4 and 17) != 16 || !composer.skipping) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1 gives the label all width the switch leaves, which pushes the
                        // switch to the row's end.
                        Text(
                            text = "Set Refill Reminder",
                            modifier = Modifier
                                .weight(1f),
                            style = MaterialTheme.typography.bodyLarge
                        )

                        // The switch only reflects isReminderEnabled and sends ToggleReminder with
                        // the new checked value; it changes on screen once the caller's state
                        // does.
                        Switch(
                            checked = state.isReminderEnabled,
                            onCheckedChange = {
                                onEvent(
                                    ToggleReminder(
                                        it
                                    )
                                )
                            },
                        )
                    }
                }else composer.skipToGroupEnd()
            }
            4 -> {
                if ((p4 and 17) != 16 || !composer.skipping) {
                    // Uses toIntOrNull, so a decimal such as "7.5" or any other non-integer text
                    // is sent as 0, unlike the Double parsing used for quantity and cost.
                    ComposeSheets(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        label = "Threshold Quantity",
                        value = state.thresholdQuantity.toString(),
                        onValueChange = {
                            onEvent(SetThresholdQuantity(it.toIntOrNull() ?: 0))
                        },
                        placeholder = "Enter threshold quantity",
                        keyboardType = KeyboardType.Number,
                    )
                } else composer.skipToGroupEnd()
            }
            else -> {
                // The dialog opens in 24-hour mode at the current reminder hour and minute. The
                // picked hour and minute replace those of reminderTime on the same local date,
                // seconds go to 0, and the result becomes an Instant in the system zone; for
                // example, changing 08:30 to 14:15 sends 14:15:00 on that day.
                if ((p4 and 17) != 16 || !composer.skipping) {
                    // Read during composition because the click lambda is not composable and
                    // cannot read composition locals itself; the dialog needs this context.
                    val context = LocalContext.current
                    // Formats reminderTime as 24-hour HH:mm in the system zone, so 13:05 shows as
                    // "13:05". Tapping opens the time picker rather than editing in place.
                    SettingItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        title = "Remind At",
                        value = DateTimeFormatter
                            .ofPattern("HH:mm")
                            .withZone(ZoneId.systemDefault())
                            .format(state.reminderTime),
                        onClick = {
                            val time = LocalDateTime.ofInstant(state.reminderTime, ZoneId.systemDefault())
                            TimePickerDialog(context, { _, hour, minute ->
                                onEvent(SetReminderTime(time.withHour(hour).withMinute(minute).withSecond(0).atZone(ZoneId.systemDefault()).toInstant()))
                            }, time.hour, time.minute, true).show()
                        },
                    )
                } else composer.skipToGroupEnd()
            }
        }
    }
}
