package app.lansatix

import T.LocalColorScheme
import T.LocalTypography
import T.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.modifiers.Modifier

/**
 * Selects which label this instance draws; 0 is the export button label, any other value draws the
 * tab title.
 */
class ReportTabContent(val variant: Int) {

    companion object {
        val ElevatedButtonContent = ReportTabContent(0)
        val TabContent = ReportTabContent(1)
    }

    /**
     * variantScope is never read; only variant decides the output.
     */
    @Composable
    operator fun invoke(variantScope: Any) {
        when (variant) {
            0 -> {
                Text(
                    text = "Export Excel",
                    color = LocalColorScheme.current.b,
                    style = LocalTypography.current.m
                )
            }
            else -> {
                // Uses default color and style, unlike the export label.
                Text(
                    text = "Weight Report",
                    modifier = Modifier.padding(4.dp)
                )
            }
        }
    }
}
