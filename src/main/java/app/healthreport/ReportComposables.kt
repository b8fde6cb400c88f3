/*
 * Two composable text labels: a padded "Health Report" title inside a column, and an "Export
 * Excel" label inside a row.
 */
package app.healthreport

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.reportTab() {
    Text("Health Report", Modifier.padding(4.dp))
}

@Composable
fun RowScope.exportButton() {
    // onPrimary and labelLarge suit text placed on a primary-colored surface, such as a filled
    // button.
    Text(
        text = "Export Excel",
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.labelLarge,
    )
}
