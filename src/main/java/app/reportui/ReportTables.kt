package app.reportui

import androidx.compose.runtime.Composable

/**
 * The report tables of app.navigation.PagerPage's pages: app.report.ReportTable, the header row and
 * one row per record, as the report pages (ReportPageContent) draw them.
 */
object ReportTables {
    @Composable
    fun ReportTable(headers: List<Any?>, rows: List<Any?>) = app.report.ReportTable(headers, rows)

    /** The finance report's tables (PagerPage imports this object under FinanceReportKt's name). */
    @Composable
    fun FinanceTable(headers: List<Any?>, rows: List<Any?>) = app.report.ReportTable(headers, rows)
}
