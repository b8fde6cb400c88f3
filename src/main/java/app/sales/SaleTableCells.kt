@file:JvmName("SaleTableCells")

package app.sales

import app.report.egg.ReportPagerContent

/**
 * The cell content of a report table (RecordScreens.DataTable calls it as SaleListContent(headers,
 * data) through its import of app.sales.SaleListContent, which brings this function in beside the
 * class of that name): a compiled composable (row, column, Composer, changed) that draws row 0 from
 * headers and row r from data[r - 1], one cell a column; ReportPagerContent's table kinds (0 to 3)
 * are those cells, kind 3 keyed for the weight report.
 */
fun SaleListContent(headers: List<Any>, data: List<Any>): Any = ReportPagerContent(headers, data, 3)
