package app.chart

/**
 * One point of a chart: x is the position along the axis, y the value drawn there.
 */
data class ChartPoint(val x: Float, val y: Float)
