/*
 * Names the two report tables for the pager pages. Both draw through app.report.ReportTable with
 * the same headers and rows and differ only in the last argument: 0 for ReportTable and 1 for
 * FinanceTable.
 */
package app.reportui

import androidx.compose.runtime.Composable

/**
 * The report tables of app.navigation.PagerPage's pages: app.report.ReportTable, the header row and
 * one row per record, with the egg production report's cells (ReportTable) and the finance
 * report's (FinanceTable).
 */
object ReportTables {
    @Composable
    fun ReportTable(headers: List<Any?>, rows: List<Any?>) = app.report.ReportTable(headers, rows, 0)

    /** The finance report's tables (PagerPage imports this object under FinanceReportKt's name). */
    @Composable
    fun FinanceTable(headers: List<Any?>, rows: List<Any?>) = app.report.ReportTable(headers, rows, 1)
}
