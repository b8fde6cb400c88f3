/*
 * Stand-in for a slice of the YCharts pie chart (co.yml:ycharts, which no registry serves here),
 * under the name the app's chart code gives it (app.chart.model.PieSlice; the compiled-form chart
 * code names it piechart.PieSlice and ComposeUtils chart.PieSlice, typealiases of this one).
 */
package app.chart.model

import androidx.compose.ui.graphics.Color

/**
 * One slice of a pie chart: its label, its value and its colour. [label] with a percentage is the
 * slice's legend text, given by [description] (the plain label unless the chart's maker says
 * otherwise).
 */
data class PieSlice(
    val label: String,
    val value: Float,
    val color: Color,
    val description: (Int) -> String = { label },
) {
    /** The legend text for the slice at [percentage] of the whole. */
    fun label(percentage: Int): String = description(percentage)
}
