/*
 * Draws a horizontally scrollable line chart on a Canvas, and includes a thin wrapper that feeds
 * it parsed values. Caller lambdas map each item to an x label, a y value and a tooltip label.
 * Points are spaced evenly across a width that grows with the item count, and y is scaled between
 * the smallest and largest value. Tap and long-press-drag gestures write a shared selectedIndex,
 * which the draw pass reads to mark one point and print its tooltip, and which a side effect reads
 * to fire a haptic tick.
 */
package app.ui.composables2

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

object ChartComponents {
    const val DEFAULT_INDEX: Int = 0

    val axisColor: Color = Color(0xFF322049)
    val faintColor: Color = Color.Gray.copy(alpha = 0.3f)
    val strongColor: Color = Color.Gray.copy(alpha = 0.7f)

    @Composable
    fun <T> LineChart(
        data: List<T>,
        modifier: Modifier = Modifier,
        xValue: (T) -> String,
        yValue: (T) -> Float,
        label: (T) -> String,
        tooltipDetail: ((T) -> String)? = null,
        backgroundColor: Color = axisColor,
        lineColor: Color = Color.White,
        pointColor: Color = Color.Green,
        labelColor: Color = strongColor,
        gridColor: Color = faintColor,
        animationDuration: Int = 2000,
        pointSpacing: Dp = 50.dp,
    ) {
        // A line needs at least two points
        if (data.size < 2) return

        val scrollState = rememberScrollState()
        // Width grows by 20dp per item, so 10 items give 200dp; the outer Box adds
        // horizontalPadding on each side and scrolls when the total is wider than the screen.
        val chartWidth = remember(data.size) { (data.size * 20).dp }
        // Number of points between two grid lines
        val labelStep = remember(chartWidth, pointSpacing) { (chartWidth / pointSpacing).toInt() }
        val horizontalPadding = 10.dp

        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(8.dp),
        ) {
            val progress = remember { Animatable(0f) }
            // Null means no point is picked; a tap sets it and keeps it, while a long-press drag
            // moves it with the finger and clears it when the drag ends.
            var selectedIndex by remember { mutableStateOf<Int?>(null) }
            val view = LocalView.current

            // Keyed on the index, so one tick fires per change to a new non-null index; tapping
            // the already picked point again fires nothing.
            LaunchedEffect(selectedIndex) {
                if (selectedIndex != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                }
            }
            // Restarts from 0 whenever data changes, so each new list replays the grow-in.
            LaunchedEffect(data) {
                progress.snapTo(0f)
                progress.animateTo(1f, animationSpec = tween(animationDuration))
            }

            val textMeasurer = rememberTextMeasurer()
            val textStyle = MaterialTheme.typography.labelSmall

            Box(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .width(horizontalPadding * 2 + chartWidth)
                    .padding(horizontal = horizontalPadding),
            ) {
                Canvas(
                    modifier = Modifier
                        .padding(8.dp)
                        .width(chartWidth)
                        .fillMaxHeight()
                        .pointerInput(data) {
                            detectTapGestures { offset ->
                                val step = size.width.toFloat() / (data.size - 1)
                                selectedIndex = (offset.x / step).roundToInt().coerceIn(0, data.size - 1)
                            }
                        }
                        .pointerInput(data) {
                            detectDragGesturesAfterLongPress(onDragEnd = { selectedIndex = null }) { change, _ ->
                                val step = size.width.toFloat() / (data.size - 1)
                                selectedIndex = (change.position.x / step).roundToInt().coerceIn(0, data.size - 1)
                            }
                        },
                ) {
                    val values = data.map { yValue(it) }
                    val minValue = values.min()
                    val maxValue = values.max()
                    // When every value is equal the range falls back to 1, which keeps the
                    // division finite and puts all points on the bottom edge.
                    val range = if (maxValue > minValue) maxValue - minValue else 1f
                    val step = size.width / (data.size - 1)
                    // Larger values sit higher: with min 10, max 30 and a height of 200px, a value
                    // of 20 lands at y = 100 and 30 at y = 0.
                    val points = values.mapIndexed { index, value ->
                        Offset(index * step, size.height - (value - minValue) / range * size.height)
                    }
                    val labelTextStyle = textStyle.copy(color = labelColor)

                    // Grid line and axis label every labelStep points
                    for (index in data.indices step labelStep.coerceAtLeast(1)) {
                        val x = points[index].x
                        drawLine(gridColor, Offset(x, 0f), Offset(x, size.height))
                        drawText(textMeasurer, xValue(data[index]), Offset(x, size.height), style = labelTextStyle)
                    }

                    // The line grows with the animation progress
                    val visibleCount = (points.size * progress.value).toInt().coerceIn(1, points.size)
                    // With 10 points and progress 0.35, visibleCount is 3; at progress 0 it is
                    // still 1, so the path holds only its start and one dot is drawn.
                    val path = Path().apply {
                        moveTo(points[0].x, points[0].y)
                        for (index in 1 until visibleCount) {
                            lineTo(points[index].x, points[index].y)
                        }
                    }
                    drawPath(path, lineColor, style = Stroke(width = 2.dp.toPx()))
                    for (index in 0 until visibleCount) {
                        drawCircle(pointColor, radius = 4.dp.toPx(), center = points[index])
                    }

                    selectedIndex?.let { index ->
                        val point = points.getOrNull(index) ?: return@let
                        drawCircle(pointColor, radius = 6.dp.toPx(), center = point)
                        val item = data[index]
                        // With tooltipDetail the detail follows the label on a second line; the
                        // text is drawn from the top of the canvas at the point's x.
                        val text = tooltipDetail?.let { "${label(item)}\n${it(item)}" } ?: label(item)
                        drawText(textMeasurer, text, Offset(point.x, 0f), style = labelTextStyle)
                    }
                }
            }
        }
    }
}

/**
 * The analyse page's chart: LineChart with xLabel under each point, yValue (a number, or a number
 * as text) as its height and label when the point is picked; xValue gives no label.
 */
@Composable
fun <T> BarChart(
    data: List<T>,
    modifier: Modifier,
    xValue: (T) -> Any,
    yValue: (T) -> Any,
    label: (T) -> String,
    xLabel: (T) -> Any,
) {
    // Axis text comes from xLabel and tooltipDetail stays null; yValue goes through
    // toString().toFloat(), so "3.5" and 3.5 both plot at 3.5, while other text throws
    // NumberFormatException.
    ChartComponents.LineChart(data, modifier, { xLabel(it).toString() }, { yValue(it).toString().toFloat() }, label)
}
