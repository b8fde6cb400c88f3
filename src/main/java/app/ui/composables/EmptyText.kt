/*
 * Shows a centred line of bodyLarge text in the theme's onSurfaceVariant colour for a list with
 * nothing in it.
 */
package app.ui.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * The placeholder text of an empty list.
 */
@Composable
fun EmptyText(modifier: Modifier, text: String) {
    // The caller places and sizes the text through modifier; only the alignment, style and colour
    // are fixed here.
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}
