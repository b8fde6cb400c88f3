package app.report.egg

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.common.composableSlot

/**
 * The egg production report's top-bar title and bottom button label as Kotlin slots
 * (app.ui.screen.ScreenContentLambda cases 11 and 12 read them under the name ReportLambdas): the
 * compiled lambdas that ReportLambdas holds.
 */
object ReportLambdaSlots {
    /** The top bar's title (EggReportTitleContent). */
    val reportHeaderLambda: @Composable () -> Unit = composableSlot(ReportLambdas.reportHeaderLambda)

    /** The bottom button's label in the button's row (ReportSlots.ELEVATED_BUTTON). */
    val reportBodyLambda: @Composable RowScope.() -> Unit = composableSlot(ReportLambdas.reportBodyLambda)
}
