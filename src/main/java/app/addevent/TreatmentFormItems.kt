/*
 * Renders one lazy-list item of the treatment record form, chosen by kind: date, disease picker,
 * bird count with expense, attended-by with dosage name, or notes. Every item reads its shown
 * values from the AddEventRecordUiState given at construction. Edits all flow back through the one
 * onChange callback. The bird count and disease picker send SetNumberOfBirds and SetDisease
 * actions directly. The plain text fields go through FieldChangeHandler adapters tagged with a
 * field code from 0 to 4. Handlers are wrapped in remember, so recomposition reuses them until
 * their keys change.
 */
package app.addevent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.data.DiseaseDropdown
import app.util.formatDatePart as twoDigits
import app.datefield.DateField
import app.compose.common.InputField as LabeledTextField
import app.addevent.InputCallbackAdapter as FieldChangeHandler
import java.time.LocalDateTime
import java.time.ZoneId

// Lazy-list items of the treatment record form; kind selects which item is shown.
class TreatmentFormItems(
    val state: AddEventRecordUiState,
    val onChange: (Any?) -> Any?,
    val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Called by the lazy list for one item; the scope argument is unused, and the item shown
     * depends only on kind, which is fixed at construction.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Kinds 0 to 3 pick a fixed item, and any other value, negatives included, falls through
        // to the notes field.
        when (this.kind) {
            0 -> {
                val modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                val date = this.state.date
                // Shown as dd.MM.yyyy in the device's time zone
                val dateText = if (date == null) {
                    ""
                } else {
                    // The system default zone decides the calendar day, so an Instant at 23:30 UTC
                    // shows as the next day on a device set to UTC+1; day and month are padded
                    // with twoDigits, the year is not.
                    val time = LocalDateTime.ofInstant(date, ZoneId.systemDefault())
                    "${twoDigits(time.dayOfMonth)}.${twoDigits(time.monthValue)}.${time.year}"
                }
                val onChange = this.onChange
                // The 0 is this field's code passed to FieldChangeHandler with onChange; each
                // field in this class uses a different code, from 0 to 4.
                val onDateChange = remember(onChange) { FieldChangeHandler(onChange, 0) }
                DateField(modifier, "Date", dateText, onDateChange)
            }

            1 -> {
                val modifier = Modifier.fillMaxWidth()
                val state = this.state
                // A null disease name shows as an empty dropdown value.
                val diseaseName = state.diseaseName ?: ""
                // Only names are offered, so the selection handler maps a name back to its
                // Disease; if two diseases share a name, firstOrNull picks the earlier one, and an
                // unmatched name sends nothing.
                val suggestions = state.diseases.map { it.name }
                val onChange = this.onChange
                // Keyed on state as well, so a new state object builds a new handler and the old
                // one is not reused with stale state; the picked name selects the farm's disease.
                val onDiseaseSelected = remember(state, onChange) { { name: String -> state.diseases.firstOrNull { it.name == name }?.let { onChange(SetDisease(it)) }; Unit } }
                // isError is fixed to false, so this dropdown never shows an error state.
                DiseaseDropdown(
                    modifier = modifier,
                    value = diseaseName,
                    isError = false,
                    suggestions = suggestions,
                    labelText = "Select Disease",
                    onDiseaseSelected = onDiseaseSelected,
                )
            }

            2 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    val state = this@TreatmentFormItems.state
                    val numberOfBirds = state.numberOfBirds.toString()
                    // With no flock loaded the hint reads "Max Input: 0"; this item only displays
                    // the limit and does not clamp input, while hasBirdCountError drives the error
                    // styling.
                    val maxInput = "Max Input: " + (state.flock?.numberOfActiveBirds ?: 0)
                    // The bird count handler is also keyed on state because SetNumberOfBirds
                    // carries the current state with the parsed count; "12" sends 12, while "1a"
                    // or "" sends 0.
                    val onChange = this@TreatmentFormItems.onChange
                    // Text that is not a whole number counts as 0 birds.
                    val onNumberOfBirdsChange = remember(onChange, state) { { text: String -> onChange(SetNumberOfBirds(state, text.toIntOrNull() ?: 0)); Unit } }
                    LabeledTextField(
                        modifier = Modifier.weight(1f),
                        label = "Number of Birds",
                        supportingText = maxInput,
                        value = numberOfBirds,
                        placeholder = "Enter number of birds",
                        onValueChange = onNumberOfBirdsChange,
                        isError = state.hasBirdCountError,
                        keyboardType = KeyboardType.Number,
                    )
                    val expense = state.expense
                    // A null expense shows as empty text rather than "null".
                    val expenseText = if (expense != null) expense.toString() else ""
                    // Code 1 marks the expense field for FieldChangeHandler.
                    val onExpenseChange = remember(onChange) { FieldChangeHandler(onChange, 1) }
                    // The Decimal keyboard type only picks the soft keyboard layout; this item
                    // does not check the entered text.
                    LabeledTextField(
                        modifier = Modifier.weight(1f).padding(start = 8.dp),
                        label = "Expense",
                        value = expenseText,
                        placeholder = "Enter expense",
                        onValueChange = onExpenseChange,
                        keyboardType = KeyboardType.Decimal,
                    )
                }
            }

            3 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    val state = this@TreatmentFormItems.state
                    val attendedBy = state.attendedBy ?: ""
                    val onChange = this@TreatmentFormItems.onChange
                    // Codes 2 and 3 tell attended-by and dosage name apart, even though both
                    // handlers wrap the same onChange.
                    val onAttendedByChange = remember(onChange) { FieldChangeHandler(onChange, 2) }
                    LabeledTextField(
                        modifier = Modifier.weight(1f),
                        label = "Attended By",
                        value = attendedBy,
                        placeholder = "Attended By",
                        onValueChange = onAttendedByChange,
                        keyboardType = KeyboardType.Text,
                    )
                    // A null dosage name shows as empty text.
                    val dosageName = state.dosageName ?: ""
                    val onDosageNameChange = remember(onChange) { FieldChangeHandler(onChange, 3) }
                    LabeledTextField(
                        modifier = Modifier.weight(1f).padding(start = 8.dp),
                        label = "Dosage Name",
                        value = dosageName,
                        placeholder = "Enter dosage name",
                        onValueChange = onDosageNameChange,
                        keyboardType = KeyboardType.Text,
                    )
                }
            }

            else -> {
                val modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                // A null note shows as empty text.
                val notes = this.state.notes ?: ""
                val onChange = this.onChange
                // Code 4 marks the notes field for FieldChangeHandler.
                val onNotesChange = remember(onChange) { FieldChangeHandler(onChange, 4) }
                LabeledTextField(
                    modifier = modifier,
                    label = "Notes",
                    value = notes,
                    placeholder = "Enter notes",
                    onValueChange = onNotesChange,
                    isError = false,
                    keyboardType = KeyboardType.Text,
                )
            }
        }
    }
}
