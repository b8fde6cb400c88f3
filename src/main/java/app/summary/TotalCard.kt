/*
 * Builds content for a ColumnScope: a header row with an expenses image, a title and an
 * open-in-new icon, above a grid of expense figures. The grid lays out SummaryGridContent in two
 * fixed columns with user scrolling turned off. SummaryGridContent is remembered with all four
 * inputs as keys, so a new instance is built only when one of them changes. The returned lambda
 * ignores its ColumnScope receiver and wraps everything in its own padded Column.
 */
package app.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prirarix.app.R

fun TotalCard(
    feed: Float,
    unit: String,
    health: Float,
    other: Float
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The drawable is tinted with the theme's secondary color, and it is decorative, so it
            // has no content description.
            Image(
                painter = painterResource(R.drawable.expenses),
                contentDescription = null,
                modifier = Modifier.size(50.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
            )
            Text(
                "Expenses",
                modifier = Modifier.padding(start = 8.dp),
                fontSize = 16.sp,
                style = MaterialTheme.typography.titleLarge
            )
            // The weighted spacer takes the leftover width, which pins the icon to the far end of
            // the row.
            Spacer(Modifier.weight(1f))
            Icon(
                painterResource(R.drawable.baseline_open_in_new_24),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
        // With two fixed columns, the four entries (feed, health check, other, total) fill two
        // rows.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(8.dp),
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.SpaceBetween,
            userScrollEnabled = false,
            content = remember(feed, unit, health, other) {
                // If a key is left out, a changed value keeps showing the old figures.
                SummaryGridContent(feed, unit, health, other)
            }
        )
    }
}
