package app.chart.common

/**
 * The pie chart's plot type (YCharts' PlotType.Pie): SliceLabelDrawer compares the chart's type
 * with it, and the pie is the only type that the app draws, so every slice is a filled arc.
 */
object PieChartType
