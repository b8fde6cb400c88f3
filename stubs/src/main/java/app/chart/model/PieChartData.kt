/*
 * Stand-in for the YCharts pie chart's data (co.yml:ycharts, which no registry serves here), under
 * the name the app's chart code gives it (app.chart.model; piechart.PieChartData and P2.d_2 are
 * typealiases of this one).
 */
package app.chart.model

/** The slices of one pie chart, in drawing and legend order. */
class PieChartData(val slices: List<PieSlice>)
