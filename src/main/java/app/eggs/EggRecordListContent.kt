/*
 * Builds the Compose content for one egg record. The header row shows a tinted egg icon, the flock
 * name and the record's date. Below it, a two-column grid shows the good and bad tray counts and
 * the good and bad egg counts. eggRecordCardContent returns a ColumnScope lambda instead of
 * drawing directly, so the caller decides where the content is placed. eggRecordItemContent
 * returns a renderer that draws the imported EggRecordCard for its captured record.
 */
package app.eggs

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prirarix.app.R
import com.prirarix.app.models.EggAddition
import app.screens.FarmScreens.LabeledValue as LabeledValueRow
import app.ui.records.RecordScreens.Companion.EggRecordCard as eggRecordCard
import app.util.formatDatePart
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The returned lambda captures addition, and its fields are read each time the lambda is composed.
 */
fun eggRecordCardContent(
    addition: EggAddition
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null contentDescription, the icon is treated as decorative by accessibility
            // services, and it is tinted with the theme's secondary color.
            Image(
                painter = painterResource(id = R.drawable.egg),
                contentDescription = null,
                modifier = Modifier.size(50.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary),
            )
            Column(modifier = Modifier.padding(start = 8.dp)) {
                Text(addition.flockName, fontSize = 16.sp, style = MaterialTheme.typography.titleLarge)
                // The date is turned into a local date-time in the device's default time zone, so
                // the day shown can differ from the day in UTC. A null date shows an empty line.
                Text(
                    text = addition.date?.toInstant()?.let { instant ->
                        val localDate = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                        // Day and month go through formatDatePart, while the year is printed as is.
                        val day = formatDatePart(localDate.dayOfMonth)
                        val month = formatDatePart(localDate.monthValue)
                        val year = localDate.year
                        "${day}.${month}.${year}"
                    } ?: ""
                )
            }
        }
        // Fixed(2) splits the four counts across two columns. userScrollEnabled is false, so the
        // grid does not take scroll gestures itself.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = false,
        ) {
            // Each count is printed with toString(), with no unit and no number formatting.
            item {
                LabeledValueRow(
                    Modifier,
                    label = "Good Trays",
                    value = addition.goodTrays.toString(),
                )
            }

            item {
                LabeledValueRow(
                    Modifier,
                    label = "Bad Trays",
                    value = addition.badTrays.toString(),
                )
            }

            item {
                LabeledValueRow(
                    Modifier,
                    label = "Good Eggs",
                    value = addition.goodEggs.toString(),
                )
            }

            item {
                LabeledValueRow(
                    Modifier,
                    label = "Bad Eggs",
                    value = addition.badEggs.toString(),
                )
            }
        }
    }
}

// Shows the captured record; the record passed to the lambda is not used.
fun eggRecordItemContent(
    addition: EggAddition
): @Composable (EggAddition) -> Unit = {
    eggRecordCard(
        modifier = Modifier.fillMaxWidth(),
        addition,
    )
}
