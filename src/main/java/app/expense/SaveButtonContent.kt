/*
 * Renders the save button's "Save" label in the theme's onPrimary color and labelLarge style,
 * inside a row.
 */
package app.expense

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SaveButtonContent() {
    Text(
        "Save",
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.labelLarge
    )
}
