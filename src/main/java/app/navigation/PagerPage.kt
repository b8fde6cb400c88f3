/*
 * Factory overloads that turn a report state or a context into a pager page renderer. Each lambda
 * gets the page index and draws the matching table or screen. Any index without a branch draws
 * nothing. Most state pages fill only page 0; finance shows expenses on page 0 and sales on page
 * 1.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.batches.ComposeBatchScreens
import app.finance.FinanceReportUiState
import app.reportui.ReportTables as FinanceReportKt
import app.handlers.ActivityHandler
import app.healthreport.HealthRecordsReportUiState
import app.healthui.HealthRecordsReport
import app.reportstate.ReportUiState
import app.reportui.ReportTables
import app.sales.SaleEditHelper
import app.lansatix.LansaTixUiState
import app.ui.records.RecordScreens

fun interface PagerPage {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int)

    companion object {
        fun PagerPage(state: HealthRecordsReportUiState): PagerPage = PagerPage { scope, page ->
            if (page == 0) {
                HealthRecordsReport(header = state.healthHeaders, entries = state.healthData)
            }
        }

        fun PagerPage(state: LansaTixUiState): PagerPage = PagerPage { scope, page ->
            if (page == 0) {
                // Headers and data are cast to List<Any>, so a value that is not a List throws at
                // runtime.
                RecordScreens.DataTable(state.weightHeaders as List<Any>, state.weightData as List<Any>)
            }
        }

        fun PagerPage(state: FinanceReportUiState): PagerPage = PagerPage { scope, page ->
            when (page) {
                // FinanceReportKt is an import alias for ReportTables, so both finance pages call
                // ReportTables.FinanceTable.
                0 -> FinanceReportKt.FinanceTable(state.expenseHeaders, state.expenseData)
                1 -> FinanceReportKt.FinanceTable(state.salesHeaders, state.salesData)
            }
        }

        fun PagerPage(appContext: Context): PagerPage = PagerPage { scope, page ->
            when (page) {
                // Page 0 shows the batch screen and page 1 shows the sale editor.
                0 -> ComposeBatchScreens.BatchScreen()
                1 -> {
                    // remember keyed on appContext keeps one ActivityHandler across recompositions
                    // and creates a new one only when the context changes.
                    val editExpenseLauncher = remember(appContext) {
                        ActivityHandler(appContext, 5)
                    }
                    SaleEditHelper.SaleEditor(false, editExpenseLauncher)
                }
            }
        }

        fun PagerPage(state: ReportUiState): PagerPage = PagerPage { scope, page ->
            if (page == 0) {
                ReportTables.ReportTable(state.productionHeaders, state.productionData)
            }
        }
    }
}
