/*
 * Connects the pager to the report pages. ReportPageContent is a Function4 that the pager calls
 * with an untyped scope and page. It chooses a PagerPage builder from kind and draws the page
 * asked for. ReportTable lays out one report's header row and data rows in TableBasedComposable,
 * and each cell is handed to ReportPagerContent with the cells kind.
 */
package app.report

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.finance.FinanceReportUiState
import app.healthreport.HealthRecordsReportUiState
import app.lansatix.LansaTixUiState
import app.navigation.PagerPage
import app.report.egg.EggProductionReportUiState
import app.report.egg.ReportPagerContent
import app.ui.records.TableBasedComposable

/**
 * A report's pager page under the name that the compiled-form report bodies of ComposeScreenLambda
 * hand the pager (the first commit names it and doesn't hold it): the first commit's pager pages,
 * app.navigation.PagerPage over [report]. [kind] names the report: 1 egg production (kind 6's body),
 * 2 finance, 3 health records, 4 weight.
 */
class ReportPageContent(val report: Any?, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /** The page as the pager calls it through Function4 (scope, page, composer, changed). */
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { this@ReportPageContent(scope as PagerScope, page as Int) }

    /**
     * Casts report to the state type that kind names. A report of another type throws
     * ClassCastException the first time the page builder is remembered.
     */
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Remembered per report and kind, so the builder is rebuilt only when the report state or
        // kind changes, not on every page turn.
        val pages = remember(report, kind) {
            // Any kind other than 1, 2 or 3, including 4, is treated as the weight report's
            // LansaTixUiState.
            when (kind) {
                1 -> PagerPage.PagerPage(report as EggProductionReportUiState)
                2 -> PagerPage.PagerPage(report as FinanceReportUiState)
                3 -> PagerPage.PagerPage(report as HealthRecordsReportUiState)
                else -> PagerPage.PagerPage(report as LansaTixUiState)
            }
        }
        // Draws only the page index the pager asks for.
        pages(scope, page)
    }
}

/**
 * A report's table, as the first commit's RecordScreens.DataTable draws the weight report's: no
 * records, no table; else the grid of the header row and one row a record, its cells the
 * compiled-form cell lambda app.report.egg.ReportPagerContent of kind [cells] (0 egg production,
 * 1 finance, 2 health records, 3 weight). The report tables that ReportScreenLambda restarts
 * (RecordScreens.HealthRecordsContent, FinanceReportKt.financeReportScreen,
 * FarmScreens.LansaTixContent, Descriptor.DataTable) and PagerPage's tables are this.
 */
@Composable
fun ReportTable(headers: List<Any?>, rows: List<Any?>, cells: Int) {
    // An empty rows list draws nothing, not even the header row.
    if (rows.isEmpty()) return
    // The row count is the records plus one for the header, and the column count is the number of
    // headers. For example, 4 records and 6 headers give a 5 by 6 grid. The fifth argument is 0
    // for a single record and 1 for two or more.
    TableBasedComposable(
        Modifier.fillMaxSize().padding(10.dp), rows.size + 1, headers.size, 0,
        if (rows.size <= 1) 0 else 1, 320, 0f, null, null,
    ) { ReportPagerContent(headers, rows, cells) }
}
