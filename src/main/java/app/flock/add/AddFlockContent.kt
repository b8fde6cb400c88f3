/*
 * Builds the add-flock form as lazy list items: name, bird count, bird type, date and notes, in
 * that order. Each field reads its value from the given AddFlockUiState and sends each edit up as
 * an AddFlockEvent through onEvent, so the form changes only when the caller passes in a new
 * state. The returned lambda needs a LazyListScope receiver, such as a lazy list's content block.
 */
package app.flock.add

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.common.InputField as TextInputField
import app.data.DiseaseDropdown as BirdTypeDropdown
import app.datefield.DateField
import app.util.formatDatePart as padTwoDigits
import java.time.LocalDateTime
import java.time.ZoneId

internal fun AddFlockContent(
    state: AddFlockUiState,
    onEvent: (AddFlockEvent) -> Unit
): LazyListScope.() -> Unit = {
    item {
        // A null name shows as empty text, and a null or blank name marks the field as an error.
        TextInputField(
            value = state.name.orEmpty(),
            onValueChange = { name -> onEvent(SetName(name)) },
            label = "Name",
            supportingText = "Required",
            placeholder = "Enter name",
            isError = state.name.isNullOrBlank(),
            modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Text,
        )

    }

    item {
        // Text that is not a whole number becomes 0, so "12a" or an emptied field sends 0, which
        // is flagged as an error and shown back as "0".
        TextInputField(
            value = state.numberOfBirds.toString(),
            onValueChange = { count -> onEvent(SetNumberOfBirds(count.toIntOrNull() ?: 0)) },
            label = "Number of Active Birds",
            supportingText = "Required",
            placeholder = "Enter count",
            isError = state.numberOfBirds == 0,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            keyboardType = KeyboardType.Number,
        )
    }

    item {
        // selectedBirdIndex must be a valid position in birds, or this lookup throws before the
        // dropdown is drawn.
        var selectedBird = state.birds[state.selectedBirdIndex].name
        BirdTypeDropdown(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            value = selectedBird,
            isError = false,
            labelText = "Select Bird Type*",
            suggestions = state.birds.map { it.name },
            onDiseaseSelected = { str->
                try {
                    // The chosen name is turned back into a position. If several birds share that
                    // name, the first one is used, and a name that matches no bird sends no event.
                    val i = state.birds.find { it.name == str }
                    if (i != null) {
                        val index = state.birds.indexOf(i)
                        onEvent(SetSelectedBird(index))
                    }
                } catch (e: Exception) {

                }
            }
        )
    }

    item {
        // A picked date is sent up as SetAcquisitionDate, and the text shown here comes only from
        // state.dateOfAcquisition.
        DateField(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            label = "Date",
            // Shown as day.month.year in the device's time zone
            value = state.dateOfAcquisition?.let { instant ->
                val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                "${padTwoDigits(time.dayOfMonth)}.${padTwoDigits(time.monthValue)}.${time.year}"
            } ?: "",
            onDateChange = { date -> onEvent(SetAcquisitionDate(date)) },
        )
    }
    item {
        // Notes are optional, so this field never shows an error and has no supporting text.
        TextInputField(
            value = state.notes.orEmpty(),
            onValueChange = { notes -> onEvent(SetNotes(notes)) },
            label = "Notes",
            placeholder = "Enter notes",
            isError = false,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            keyboardType = KeyboardType.Text,
        )
    }
}
