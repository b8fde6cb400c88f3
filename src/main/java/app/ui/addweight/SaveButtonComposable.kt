/*
 * Draws the save button's label inside a row, using the theme's on-primary color and large label
 * style.
 */
package app.ui.addweight

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SaveButtonComposable {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            "Save",
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
