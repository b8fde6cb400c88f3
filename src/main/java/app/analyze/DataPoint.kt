package app.analyze

import app.chart.ChartPoint

/**
 * One chart entry: its x-axis label and its point.
 */
data class DataPoint(
    val xLabel: String,
    val point: ChartPoint
)
