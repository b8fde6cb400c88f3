/*
 * Renders the Save label in the on-primary color and large label style, for use as the content of
 * a row-scoped button.
 */
package app.mortality

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SaveButton {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = "Save",
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
