/*
 * Draws the flock timeline's rows: ItemSpacer puts 8 dp of vertical space between rows, and
 * EventRow lays out one event as an icon beside a two-line text column. EventRow converts the
 * Firebase Timestamp to local clock time and builds the date text with formatDatePart for every
 * field but the year. It keeps no state, so the text is rebuilt on every recomposition.
 */
package app.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.util.formatDatePart
import com.google.firebase.Timestamp
import java.time.LocalDateTime
import java.time.ZoneId

/*
 * The rows of the flock timeline (app.compose.screens.EventTimelineItem): the space above each row and
 * the row itself.
 */

/** The space between two timeline rows. */
@Composable
fun ItemSpacer() {
    Spacer(Modifier.height(8.dp))
}

/**
 * One timeline row: the event type's icon, then the event's day and time (dd.MM.yyyy HH:mm in the
 * device's zone) above the description.
 */
@Composable
fun EventRow(date: Timestamp, description: String, @DrawableRes icon: Int) {
    // The Timestamp goes through java.util.Date to an Instant and then into the device's zone, so
    // the same event shows a different clock time on devices set to different zones.
    val time = LocalDateTime.ofInstant(date.toDate().toInstant(), ZoneId.systemDefault())
    // The year is appended as it is, while day, month, hour and minute each go through
    // formatDatePart.
    val dateText = "${formatDatePart(time.dayOfMonth)}.${formatDatePart(time.monthValue)}.${time.year} " +
        "${formatDatePart(time.hour)}:${formatDatePart(time.minute)}"
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the date and description texts.
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(32.dp))
        Column {
            Text(dateText, style = MaterialTheme.typography.labelMedium)
            Text(description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
