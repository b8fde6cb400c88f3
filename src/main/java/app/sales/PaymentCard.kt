/*
 * Draws one sales summary as a Material card in three horizontal parts: a tinted icon, a
 * stretching middle column with the title and three icon rows for count, amount and date, and a
 * right column listing paid, due and total. All values arrive already computed as parameters, and
 * the card only formats and places them without holding any state.
 */
package app.sales

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.Timestamp
import com.prirarix.app.R
import java.time.LocalDateTime
import java.time.ZoneId
import app.util.formatDatePart as toTwoDigitString

/**
 * Values are shown as given and never checked against each other, so amount 100 with paid 30 and
 * due 50 still renders exactly as passed.
 */
@Composable
fun PaymentCard(
    iconRes: Int,
    title: String,
    countText: String,
    amount: Float,
    date: Timestamp?,
    paid:Float,
    due:Float

) {
    Card {
        // Padding comes before fillMaxWidth, so the 16dp start inset and the 8dp top and bottom
        // insets sit inside the full-width row; the end inset comes from the right column's own
        // 16dp.
        Row(
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription makes accessibility services skip the icon, and the tint
            // recolors the drawable with the theme's secondary color regardless of its own colors.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
            )
            // weight(1f) gives this column whatever width is left after the 48dp icon and the
            // right column's minimum of 100dp, so a long title wraps here instead of pushing the
            // amounts off the card.
            Column(modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                    fontSize = 16.sp
                )
                Column(modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    iconRow(
                        icon = R.drawable.baseline_groups_24,
                        title = countText
                    )
                    // Float.toString is used, so 1500f shows as 1500.0, and values of ten million
                    // or more switch to exponent form such as 1.0E7.
                    iconRow(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                        icon = R.drawable.money,
                        title = amount.toString()
                    )
                    iconRow(
                        icon = R.drawable.baseline_watch_later_24,
                        // Shown as day.month.year in the device's time zone
                        title = date?.toInstant()?.let {
                            // A null Timestamp falls through the safe calls to the empty string;
                            // otherwise the device zone is used, so a record made near midnight
                            // UTC can show a different day on devices in other zones.
                            LocalDateTime.ofInstant(
                                it,
                                ZoneId.systemDefault()
                            )
                        }?.let {
                            "${toTwoDigitString(it.dayOfMonth)}.${toTwoDigitString(it.monthValue)}.${it.year}"
                        } ?: "",
                        modifier = Modifier.padding(top = 2.dp)
                    )
                }
            }
            Column(modifier = Modifier
                .widthIn(min = 100.dp)
                .padding(end = 16.dp),
                horizontalAlignment = Alignment.Start) {
                // The paid and due colors are fixed values, unlike the total's theme onSurface
                // color, so they stay the same when the app switches between light and dark
                // themes.
                Text(
                    text = "Paid: $paid",
                    color = Color(0xFF306844),
                    modifier = Modifier.padding(bottom = 4.dp)
                )
                Text(
                    text = "Due: $due",
                    color = Color.LightGray,
                    modifier = Modifier.padding(bottom = 4.dp)
                )
                // Total repeats amount, the same value shown in the middle money row, formatted
                // the same way.
                Text(
                    text = "Total: $amount",
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}
