/*
 * Draws a label in the labelLarge style of the nearest MaterialTheme, so the label follows theme
 * changes.
 */
package sales

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text label of the sale screens (SaleEditHelper.SaleLabel). */
@Composable
fun SaleLabel(modifier: Modifier, text: String) {
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.labelLarge)
}
