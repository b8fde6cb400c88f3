package app.lansatix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.common.composableSlot

/**
 * The weight report's top-bar title and bottom button label (app.ui.screen.ScreenContentLambda
 * cases 20 and the last) as Kotlin slots: the compiled lambdas that LansaTixComposables holds.
 */
object WeightComposables {
    /** The top bar's title (LansaTixComposable). */
    val title: @Composable () -> Unit = composableSlot(LansaTixComposables.composableBlock1)

    /** The bottom button's label in the button's row (ReportTabContent.ElevatedButtonContent). */
    val buttonContent: @Composable RowScope.() -> Unit = composableSlot(LansaTixComposables.composableBlock2)
}
