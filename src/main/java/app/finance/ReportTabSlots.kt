package app.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.common.composableSlot

/**
 * The finance report's top-bar title and Export button label as Kotlin slots
 * (app.ui.screen.ScreenContentLambda cases 14 and 15 read them under the name ReportTabs): the
 * compiled lambdas that ReportTabs holds.
 */
object ReportTabSlots {
    /** The top bar's title (FinanceReportComposable.CONTENT). */
    val tabSummary: @Composable () -> Unit = composableSlot(ReportTabs.tabSummary)

    /** The Export button's label in the button's row (ReportTabContent.EXPORT_BUTTON). */
    val tabIncome: @Composable RowScope.() -> Unit = composableSlot(ReportTabs.tabIncome)
}
