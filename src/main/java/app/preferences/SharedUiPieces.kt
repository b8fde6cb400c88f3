/*
 * Small Compose building blocks that join the SharedUiKt class. A summary card wraps
 * SummaryCardContent in MaterialTheme. A row shows a tinted group icon beside a text value.
 * ImageWithBackground is a childless layout that draws a painter as its own content, clipped to
 * its bounds.
 */
@file:JvmMultifileClass
@file:JvmName("SharedUiKt")

package app.preferences

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.summary.SummaryCardContent
import com.prirarix.app.R

@Composable
fun SummaryCard(
    first: Float, second: Float, third: Float, currencySymbol: String,
    modifier: Modifier, onCardClick: () -> Unit
) {
    MaterialTheme {
        // The values are passed on in the order first, currency symbol, second, third, which
        // differs from this function's own parameter order.
        SummaryCardContent(modifier, onCardClick, first, currencySymbol, second, third)
    }
}

@Composable
fun IconWithValue(modifier: Modifier, value: String) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val painter = painterResource(R.drawable.baseline_groups_24)
        val tint = MaterialTheme.colorScheme.secondary
        // The icon is always 24dp and tinted with the theme's secondary color. It gets no label,
        // so it adds no content description.
        ImageWithBackground(
            painter = painter,
            label = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(tint)
        )
        Text(
            text = value, modifier = Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun ImageWithBackground(
    painter: Painter, label: String?, modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f, colorFilter: ColorFilter? = null
) {
    // The label becomes the content description when present.
    val semantics = if (label != null) {
        Modifier.semantics(mergeDescendants = false) { contentDescription = label }
    } else {
        Modifier
    }
    // The measure policy places nothing and reports the minimum width and height of the
    // constraints. An image shows only when the modifier sets a minimum: size(24.dp) gives a 24 by
    // 24 box, while minimums of zero give no space at all.
    Layout(
        modifier = modifier.then(semantics).clipToBounds().paint(
            painter,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        ),
        measurePolicy = { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
    )
}
