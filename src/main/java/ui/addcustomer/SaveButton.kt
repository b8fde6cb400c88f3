/*
 * Draws the Save label in the theme's primary color and large label style. It extends RowScope, so
 * it can only be called inside a row.
 */
package ui.addcustomer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SaveButton {
    @Composable
    fun RowScope.Content() {
        Text(
            text = "Save",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
