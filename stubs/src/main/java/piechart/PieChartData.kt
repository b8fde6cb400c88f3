/*
 * Stand-in for the YCharts pie chart's data (co.yml:ycharts, which no registry serves here), under
 * the name the app's compiled-form chart code gives it.
 */
package piechart

/** The slices of one pie chart, in drawing and legend order. */
class PieChartData(val slices: List<PieSlice>)
