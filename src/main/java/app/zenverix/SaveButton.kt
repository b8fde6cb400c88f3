/*
 * Holds the label composable for the elevated save button's row, which draws "Save" in the theme's
 * on-primary color with the large label style.
 */
package app.zenverix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SaveButton {

    // Content of the elevated save button
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "Save",
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
