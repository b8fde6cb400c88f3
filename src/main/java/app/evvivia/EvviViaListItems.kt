/*
 * Renders one row of the egg-recording form inside a lazy list; the `which` index picks the row: 0
 * is the date, 1 the good and bad tray counts, 2 the good and bad loose-egg counts, and any other
 * value the notes field. Each field shows a value read from the EvviViaUiState passed in. Each
 * edit goes out as an EggTrayAction through onEvent, so nothing here changes state; the new values
 * appear only when a new state is passed back in.
 */
package app.evvivia

import app.util.formatDatePart as twoDigits
import app.datefield.DateField
import app.compose.common.InputField as EggCountField
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Holds one state snapshot, the event sink and the row index; calling the instance with a
 * LazyItemScope draws the matching row.
 */
class EvviViaListItems (val state: EvviViaUiState, val onEvent: (EggTrayAction) -> Unit, val which: Int) {
    @Composable
    public operator fun invoke(item: LazyItemScope) {
        // Any index other than 0, 1 or 2 falls through to the notes row, so an out-of-range index
        // still draws a field.
        when ((this.which)) {
            0 -> {
                val modifier: Modifier = Modifier.fillMaxWidth().padding(top = 8.dp);
                val s2: String;
                val letDate: Instant? = this.state.date;
                if (letDate == null) {
                    s2 = "";
                } else {
                    // The instant is read in the device's default time zone, so the shown day can
                    // differ from the UTC day; for example, 23:30 UTC displays as the next date on
                    // a device set to UTC+2.
                    val dateTime: LocalDateTime = LocalDateTime.ofInstant(letDate, ZoneId.systemDefault());
                    val day: String = twoDigits(dateTime.dayOfMonth);
                    val month: String = twoDigits(dateTime.monthValue);
                    // dd.MM.yyyy
                    s2 = day + "." + month + "." + dateTime.year;
                }
                // DateField reports the picked value, which is wrapped in SetDate; the text shown
                // here is rebuilt from the state on the next composition.
                DateField(modifier, "Date", s2, { onEvent(SetDate(it)) });
            }
            1 -> {
                val evviViaUiState: EvviViaUiState = this.state;
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    // Counts are shown as plain Int text, so an empty or zero count shows as "0",
                    // not a blank field.
                    val str6: String = evviViaUiState.goodTrays.toString();
                    EggCountField(
                        modifier = Modifier.weight(1f),
                        label = "Good Egg Trays",
                        value = str6,
                        placeholder = "Enter number of good egg trays",
                        onValueChange = { onEvent(SetGoodTrays(it.toIntOrNull() ?: 0)) },
                        keyboardType = KeyboardType.Number,
                    );
                    // Both fields take weight 1f, so they split the row equally; the start padding
                    // puts an 8dp gap between the halves.
                    val modifier2: Modifier = Modifier.weight(1f).padding(start = 8.dp);
                    val badTrays: String = evviViaUiState.badTrays.toString();
                    EggCountField(
                        modifier = modifier2,
                        label = "Bad Egg Trays",
                        value = badTrays,
                        placeholder = "Enter number of bad egg trays",
                        onValueChange = { onEvent(SetBadTrays(it.toIntOrNull() ?: 0)) },
                        keyboardType = KeyboardType.Number,
                    );
                }
            }
            2 -> {
                val evviViaUiState2: EvviViaUiState = this.state;
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    val str7: String = evviViaUiState2.goodEggs.toString();
                    EggCountField(
                        modifier = Modifier.weight(1f),
                        label = "Good Egg Not in Tray",
                        value = str7,
                        placeholder = "Enter number of good eggs",
                        onValueChange = { onEvent(SetGoodEggs(it.toIntOrNull() ?: 0)) },
                        keyboardType = KeyboardType.Number,
                    );
                    val modifier3: Modifier = Modifier.weight(1f).padding(start = 8.dp);
                    val badEggs: String = evviViaUiState2.badEggs.toString();
                    EggCountField(
                        modifier = modifier3,
                        label = "Bad Egg Not in Tray",
                        value = badEggs,
                        placeholder = "Enter number of bad egg",
                        onValueChange = { onEvent(SetBadEggs(it.toIntOrNull() ?: 0)) },
                        keyboardType = KeyboardType.Number,
                    );
                }
            }
            else -> {
                // Notes reuse the count field with text input.
                val str7: String;
                val modifier4: Modifier = Modifier.fillMaxWidth().padding(top = 8.dp);
                val notes: String? = this.state.notes;
                // Null notes are shown as an empty field.
                if (notes == null) {
                    str7 = "";
                } else {
                    str7 = notes;
                }
                EggCountField(
                    modifier = modifier4,
                    label = "Notes",
                    value = str7,
                    placeholder = "Enter notes",
                    onValueChange = { onEvent(SetNotes(it)) },
                    keyboardType = KeyboardType.Text,
                );
            }
        }
        return;
    }
}
