/*
 * A composable callable that renders one of two fixed labels. Variant 0 draws "Export Excel" as a
 * button label in onPrimary with labelLarge type. Any other variant draws a "Weight Report" tab
 * title with 4dp padding.
 */
package app.lansatix

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ReportTabContent(val variant: Int) {

    companion object {
        @JvmField
        val ElevatedButtonContent = ReportTabContent(0)

        @JvmField
        val TabContent = ReportTabContent(1)
    }

    /**
     * variantScope is never read, so the output depends only on variant.
     */
    @Composable
    operator fun invoke(variantScope: Any) {
        when (variant) {
            0 -> {
                Text(
                    text = "Export Excel",
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            else -> {
                Text(
                    text = "Weight Report",
                    modifier = Modifier.padding(4.dp)
                )
            }
        }
    }
}
