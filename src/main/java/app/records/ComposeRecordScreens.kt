/*
 * Shared pieces for the record screens. RecordCard does the layout: a Date line, then any label
 * and value lines, with an optional delete button at the end of the row. WeightRecordItem only
 * maps a WeightRecord onto RecordCard's date and two rows. BackTopBar is independent of the card
 * and just forwards its title and back callback to a Material3 TopAppBar.
 */
package app.records

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.util.formatDatePart
import com.prirarix.app.models.WeightRecord
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The parts that the record screens share: the top bar with the back arrow, and the weight record
 * row of the weight records list.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposeRecordScreens {

    /** The top bar of the record screens: the title and the back arrow. */
    @Composable
    fun BackTopBar(title: String, onBack: () -> Unit) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // The contentDescription is the text accessibility services read for the
                    // arrow.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Go Back Screen")
                }
            }
        )
    }

    /** One weight record: its date, total weight and number of birds, with a delete button. */
    @Composable
    fun WeightRecordItem(record: WeightRecord, onDelete: () -> Unit) {
        // A record without a date still gets its Date line, with an empty value. The weight and
        // bird count are shown through toString, without units.
        RecordCard(
            Modifier.fillMaxWidth(), record.date?.toInstant(),
            listOf("Total Weight" to record.weight.toString(), "Number of Birds" to record.numberOfBirds.toString()), onDelete
        )
    }

    /** A record's card in a records list: its [date] (dd.MM.yyyy) and [rows] as label and value, with a delete button unless [onDelete] is null. */
    @Composable
    fun RecordCard(modifier: Modifier, date: Instant?, rows: List<Pair<String, String>>, onDelete: (() -> Unit)?) {
        Card(modifier = modifier) {
            // Uses the device's zone. Day and month go through formatDatePart, and the year is
            // printed as is, joined by dots.
            val day = date?.let {
                val time = LocalDateTime.ofInstant(it, ZoneId.systemDefault())
                "${formatDatePart(time.dayOfMonth)}.${formatDatePart(time.monthValue)}.${time.year}"
            } ?: ""
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight(1f) column takes the width left over after the delete button, which
                // pushes the button to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    // LabeledCardContent returns a composable that is called at once with (). Date
                    // always comes first, then rows in list order.
                    LabeledCardContent("Date", day, 1)()
                    rows.forEach { (label, value) -> LabeledCardContent(label, value, 1)() }
                }
                // Passing null leaves out the button entirely, so a read-only list just passes no
                // callback.
                if (onDelete != null) IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "Delete") }
            }
        }
    }
}
