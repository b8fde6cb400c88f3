/*
 * Gives the chart model's config, data and slice classes names in the piechart package; each alias
 * is the very same class, not a copy.
 */
package piechart

/*
 * The pie chart's model (the YCharts model that the stand-ins app.chart.model.* in stubs/ serve)
 * under the names that the compiled-form chart code gives it (ListItemRenderer,
 * AccessibilitySheetLambda, SemanticsLambda); one class under both names.
 */

typealias PieChartConfig = app.chart.model.PieChartConfig

typealias PieChartData = app.chart.model.PieChartData

typealias PieSlice = app.chart.model.PieSlice
