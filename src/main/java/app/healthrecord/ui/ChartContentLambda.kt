package app.healthrecord.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.components.runComposable
import piechart.PieChartConfig
import piechart.PieChartData
import kotlin.math.roundToInt

/**
 * The finance report's income and expense chart (ComposeScreenLambda kind 7 hands it to
 * AnimatedVisibility, which shows it once there is some income or expense): kind 15 draws [data]'s
 * slices as a pie, each slice's sweep its share of the total, clockwise from 3 o'clock, as
 * YCharts' PieChart does with [config]; under it one legend row per slice (its colour, label and
 * rounded share). The chart's content description is the config's accessibility description.
 * Implements Function3 (AnimatedVisibilityScope, composer, changed) itself, as
 * rememberComposableLambda's body must.
 */
class ChartContentLambda(val data: Any?, val config: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        runComposable(composer) { PieChart(data as PieChartData, config as PieChartConfig) }
}

@Composable
private fun PieChart(data: PieChartData, config: PieChartConfig) {
    val total = data.slices.sumOf { it.value.toDouble() }.toFloat()
    // Nothing to share out: no pie (a zero total would give every slice an undefined share).
    if (total <= 0f) return
    val shares = data.slices.map { it.value / total }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Canvas(
            Modifier.fillMaxWidth(0.6f).aspectRatio(1f).align(Alignment.CenterHorizontally)
                .semantics { contentDescription = config.accessibility.description }
        ) {
            var startAngle = 0f
            data.slices.forEachIndexed { index, slice ->
                val sweep = shares[index] * 360f
                drawArc(slice.color, startAngle, sweep, useCenter = true)
                startAngle += sweep
            }
        }
        data.slices.forEachIndexed { index, slice ->
            val percentage = (shares[index] * 100f).roundToInt()
            Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(16.dp).background(slice.color))
                Text("${slice.label(percentage)} $percentage%", Modifier.padding(start = 8.dp), fontSize = config.accessibility.legendStyle)
            }
        }
    }
}
