/*
 * The purchase button label: "Upgrade" when isUpgrade is true, otherwise "Buy", drawn in the
 * theme's onPrimary color. The RowScope receiver limits calls to a row, such as a button's
 * content.
 */
package app.premium

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.UpgradeButtonLabel(
    isUpgrade: Boolean,
) {
    Text(
        text = if (isUpgrade) {
            "Upgrade"
        } else {
            "Buy"
        },
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.labelLarge
    )
}
