@file:JvmName("PieChartNames")

package P2

import androidx.compose.ui.graphics.Color

/*
 * The YCharts pie chart's model classes under the obfuscated names that the compiled-form finance
 * report gives them (app.healthrecord.ui.ComposeScreenLambda kind 7: its income and expense
 * chart). YCharts is served by no registry; the stand-ins app.chart.model.* (stubs/) hold the
 * model, and only Kotlin names these, so typealiases and one function join them.
 */

/** PieChartConfig: how the chart is drawn and described (all defaults here). */
typealias b_2 = app.chart.model.PieChartConfig

/** PieChartData: the chart's slices, in drawing order. */
typealias d_2 = app.chart.model.PieChartData

/**
 * PieChartData.Slice(label, value, color): the compiled form hands the colour over as Compose's
 * packed colour value (p0.I_2.d, ColorKt.Color(argb)), which is what a Color holds.
 */
fun c_2(label: String, value: Float, color: Long): app.chart.model.PieSlice =
    app.chart.model.PieSlice(label, value, Color(color.toULong()))
