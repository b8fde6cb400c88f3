/*
 * Builds a lambda that lays out a title and body text in one of four arrangements, picked by
 * variant. The function itself is not composable. It returns a ColumnScope content lambda that
 * captures title, body and variant, and the caller invokes it inside a column scope. Every branch
 * fills the available width with 8 dp of padding inside it. Every branch shows the title in the
 * theme's titleMedium style and the body at a fixed 16 sp, whatever the theme.
 */
package app.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

fun LabeledCardContent(
    title: String,
    body: String,
    variant: Int
): @Composable ColumnScope.() -> Unit = {
    when (variant) {
        // Variant 0 stacks the title above the body, aligned to the top, with the body indented 8
        // dp from the start.
        0 -> {
            val fullWidth = Modifier.fillMaxWidth()
            // Padding comes after fillMaxWidth, so the 8 dp inset sits inside the full-width
            // bounds instead of narrowing the element itself.
            val padded = fullWidth.padding(8.dp)
            Column(
                modifier = padded,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val titleStyle = MaterialTheme.typography.titleMedium
                Text(
                    text = title,
                    style = titleStyle
                )
                val bodyModifier = Modifier.padding(start = 8.dp)
                Text(
                    text = body,
                    modifier = bodyModifier,
                    fontSize = 16.sp
                )
            }
        }
        // Variant 1 places title and body side by side, spaced evenly across the width and centred
        // vertically. The body's 8 dp start padding widens the gap between them.
        1 -> {
            val fullWidth = Modifier.fillMaxWidth()
            val padded = fullWidth.padding(8.dp)
            Row(
                modifier = padded,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val titleStyle = MaterialTheme.typography.titleMedium
                Text(
                    text = title,
                    style = titleStyle
                )
                val bodyModifier = Modifier.padding(start = 8.dp)
                Text(
                    text = body,
                    modifier = bodyModifier,
                    fontSize = 16.sp
                )
            }
        }
        // Variant 2 matches variant 0 except that the children are centred vertically, which
        // changes placement only when the column is taller than its content.
        2 -> {
            val fullWidth = Modifier.fillMaxWidth()
            val padded = fullWidth.padding(8.dp)
            Column(
                modifier = padded,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                val titleStyle = MaterialTheme.typography.titleMedium
                Text(
                    text = title,
                    style = titleStyle
                )
                val bodyModifier = Modifier.padding(start = 8.dp)
                Text(
                    text = body,
                    modifier = bodyModifier,
                    fontSize = 16.sp
                )
            }
        }
        else -> {
            // Any other variant, including negative values, behaves like variant 0 but leaves the
            // body unindented.
            val fullWidth = Modifier.fillMaxWidth()
            val padded = fullWidth.padding(8.dp)
            Column(
                modifier = padded,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val titleStyle = MaterialTheme.typography.titleMedium
                Text(
                    text = title,
                    style = titleStyle
                )
                Text(
                    text = body,
                    modifier = Modifier,
                    fontSize = 16.sp
                )
            }
        }
    }
}
