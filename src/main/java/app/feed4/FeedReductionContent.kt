/*
 * Produces the composable content for a feed consumption record. feedReductionItemContent wraps
 * FeedReductionCard for the captured record. FeedReductionContent lays out the card body: a header
 * row with a tinted icon, the flock name and the date. Below it are three equal-width labeled
 * values, then the notes, which are shown only when present. The record's timestamp is turned into
 * a date string before layout.
 */
package app.feed4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.records.RecordScreens.Companion.FeedReductionCard
import app.ui.records.RecordScreens.Companion.LabeledValueText
import app.util.formatDatePart
import com.prirarix.app.R
import com.prirarix.app.models.FeedReduction
import java.time.LocalDateTime
import java.time.ZoneId

/** Item content that always shows the card of [record]; the item passed in is not used. */
fun feedReductionItemContent(record: FeedReduction): @Composable (FeedReduction) -> Unit =
    {
        FeedReductionCard(
            modifier =
                Modifier
                    .fillMaxWidth(),
            feed = record
        )
    }

/** Content of the card that shows one feed consumption record. */
fun FeedReductionContent(record: FeedReduction): @Composable ColumnScope.() -> Unit =
    {
        val time:
                LocalDateTime? =
            record.date?.toInstant()?.let {
                // The instant is placed in the device's default zone, so a time near midnight can
                // show a different day than in UTC. A null date leaves time null and the date text
                // empty.
                LocalDateTime.ofInstant(
                    it,
                    ZoneId.systemDefault()
                )
            }
        val dateText:
                String =
            time?.let {
                "${formatDatePart(it.dayOfMonth)}.${formatDatePart(it.monthValue)}.${it.year}"
            } ?: ""
        Column(
            modifier =
                Modifier
                    .padding(16.dp)
        ) {
            // The header row keeps the icon vertically centered against the two-line text column
            // beside it.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                verticalAlignment =
                    Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services skip the icon. The tint
                // replaces the drawable's own colors with the theme's secondary color.
                Image(
                    painter =
                        painterResource(R.drawable.feed),
                    contentDescription =
                        null,
                    modifier =
                        Modifier
                            .size(50.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
                )
                // The 8dp start padding keeps the name and date off the 50dp icon.
                Column(
                    modifier =
                        Modifier
                            .padding(start = 8.dp)
                ) {
                    // A record without a flock name shows an empty title instead of "null".
                    Text(
                        text =
                            record.flockName
                                ?: "",
                        fontSize =
                            16.sp,
                        style =
                            MaterialTheme.typography
                                .titleLarge
                    )
                    // Formatted as day.month.year, for example 5 March 2024 gives "05.03.2024" if
                    // formatDatePart pads to two digits; empty when the record has no date.
                    Text(
                        text = dateText
                    )
                }
            }
            // Each of the three values takes weight 1f and so gets a third of the row's width.
            // Because of this, SpaceBetween has no leftover space to spread.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                horizontalArrangement =
                    Arrangement.SpaceBetween
            ) {
                // A missing feed name shows as an empty value.
                LabeledValueText(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(8.dp),
                    label =
                        "Feed",
                    value =
                        record.feedName
                            ?: ""
                )
                // The quantity is printed through toString with no unit, rounding or locale
                // formatting.
                LabeledValueText(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(8.dp),
                    label =
                        "Quantity",
                    value =
                        record.quantity.toString()
                )
                // The cost is printed through toString with no currency symbol or fixed decimals.
                LabeledValueText(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(8.dp),
                    label =
                        "Cost",
                    value =
                        record.cost.toString()
                )
            }

            // Notes appear only when they hold a non-whitespace character, so "   " keeps them
            // hidden. A change in visibility animates the text in or out instead of jumping.
            AnimatedVisibility(
                visible =
                    !record.notes.isBlank(),
                content =
                    {
                        Text(
                            record.notes,
                            modifier =
                                Modifier
                                    .padding(
                                        8.dp
                                    )
                        )
                    }
            )
        }
    }
