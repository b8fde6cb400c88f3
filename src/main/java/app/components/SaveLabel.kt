/*
 * Gives the forms one shared label for their filled save buttons, with the text swappable.
 */
package app.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A form's "Save" label as the forms draw it (on-primary colour, labelLarge), or another [text]. */
@Composable
fun SaveLabel(text: String = "Save") {
    // Colour and style come from the current MaterialTheme, so the label follows the app's theme.
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.labelLarge,
    )
}
