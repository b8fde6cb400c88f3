package app.healthreport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.common.composableSlot

/**
 * The health records report's top-bar title and Export button label (app.ui.screen.ScreenContentLambda
 * cases 17 and 18) as Kotlin slots: the compiled lambdas that HealthReportComposables holds.
 */
object HealthReportLambdas {
    /** The top bar's title (HealthReportContent). */
    val emptyStateLambda: @Composable () -> Unit = composableSlot(HealthReportComposables.emptyStateLambda)

    /** The Export button's label in the button's row. */
    val dataLambda: @Composable RowScope.() -> Unit = composableSlot(HealthReportComposables.dataLambda)
}
