/*
 * Holds fixed Compose lambdas that supply the record label, the tab titles and the dropdown icon,
 * each tied to the receiver scope of the slot it fills. Each lambda is created once in this object
 * and shared by every caller.
 */
package app.flock.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.encode.ComposeUtils

// Composable lambdas for the record FAB label, the tab titles and the "more" icon.

object NavTabLambda {
    /**
     * The RowScope receiver fits a row-shaped slot, and this text has no padding, unlike the tab
     * titles.
     */
    val RecordTab: @Composable RowScope.() -> Unit = {
        Text(
            text = "Record",
        )
    }

    /**
     * The tab titles share one pattern: ColumnScope content with 4 dp padding around the text.
     */
    val TimelineTab: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Timeline",
            modifier = Modifier.padding(4.dp)
        )
    }

    val DashboardTab: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Dashboard",
            modifier = Modifier.padding(4.dp)
        )
    }

    val AnalyseTab: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Analyse",
            modifier = Modifier.padding(4.dp)
        )
    }

    val ReportsTab: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Reports",
            modifier = Modifier.padding(4.dp)
        )
    }

    /**
     * Needs an AnimatedVisibilityScope receiver, so it can only be placed inside
     * animated-visibility content; "more" is the label read by accessibility services.
     */
    val MoreIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            imageVector = ComposeUtils.arrowDropDownIcon(),
            contentDescription = "more"
        )
    }
}
