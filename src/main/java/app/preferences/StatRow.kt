/*
 * Draws a label above its value inside a Card, the label in the theme's titleSmall style and the
 * value in the default text style. The caller's modifier sizes and places the card.
 */
package app.preferences

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One labelled figure of the dashboard in a small card; bold sets the figure in bold.
 */
@Composable
fun StatRow(modifier: Modifier, label: String, value: String, bold: Boolean = false) {
    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(8.dp)) {
            Text(text = label, style = MaterialTheme.typography.titleSmall)
            // A null fontWeight keeps the weight of the surrounding text style, so bold = false
            // adds no weight of its own.
            Text(text = value, fontWeight = if (bold) FontWeight.Bold else null)
        }
    }
}
