/*
 * Draws a pie chart from PieChartData and PieChartConfig inside a composable function object.
 * invoke casts its data and config fields and runs PieChart through runComposable. PieChart
 * derives each slice's percentage, its sweep angle and the cumulative end angles, then passes them
 * with a remembered selection state to PieChartComposable. The chart's box is 60% of the column
 * width, square and centred, and carries the semantics that SemanticsLambda builds.
 */
package app.healthrecord.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.chart.model.PieChartConfig
import app.chart.model.PieChartData
import app.chart.pie.DefaultStateProvider
import app.chart.pie.PieChartComposable
import app.chart.pie.SemanticsLambda
import app.components.runComposable

/**
 * The finance report's income and expense chart (ComposeScreenLambda kind 7 hands it to
 * AnimatedVisibility, which shows it once there is some income or expense): kind 15 is YCharts'
 * PieChart(data, config), drawn by the chart's own composable. Implements Function3
 * (AnimatedVisibilityScope, composer, changed) itself, as rememberComposableLambda's body must.
 */
class ChartContentLambda(val data: Any?, val config: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        runComposable(composer) { PieChart(data as PieChartData, config as PieChartConfig) }
}

/**
 * Shares [data]'s total out among its slices, as PieChartComposable takes them: each slice's
 * percentage (its label's share), its sweep in degrees and the angle where it ends (where a tap
 * selects it); no slice is selected at first (DefaultStateProvider). The chart's content
 * description is the config's accessibility description (SemanticsLambda).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun PieChart(data: PieChartData, config: PieChartConfig) {
    // Slice values are summed as Double and the total is then narrowed to Float.
    val total = data.slices.sumOf { it.value.toDouble() }.toFloat()
    // Nothing to share out: no pie (a zero total would give every slice an undefined share).
    if (total <= 0f) return
    // Worked example: slices 30 and 10 give a total of 40, percentages 75 and 25, sweeps 270 and
    // 90, and ends 270 and 360.
    val percentages = data.slices.mapTo(ArrayList()) { it.value * 100f / total }
    val sweeps = percentages.mapTo(ArrayList()) { it * 360f / 100f }
    var end = 0f
    // end accumulates across the mapping, so each entry is the running total of the sweeps; the
    // last entry reaches 360, up to float rounding.
    val ends = sweeps.mapTo(ArrayList()) { end += it; end }
    // The state is remembered so the selected slice survives recomposition. The cast assumes
    // DefaultStateProvider returns a MutableState<Int>.
    val selectedIndex = remember { DefaultStateProvider.instance() as MutableState<Int> }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Box(
            Modifier.fillMaxWidth(0.6f).aspectRatio(1f).align(Alignment.CenterHorizontally)
                .semantics(properties = SemanticsLambda(config, 0) as SemanticsPropertyReceiver.() -> Unit)
        ) {
            PieChartComposable(config, ends, data = data, selectedIndex = selectedIndex, sliceValues = sweeps, labelValues = percentages)
        }
    }
}
