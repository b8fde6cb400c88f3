/*
 * Lays out a square pie chart sized to the smaller side of the available space, animates its sweep
 * in once, and can turn taps into slice selection. That side in pixels feeds three places: the arc
 * size and inset handed to SliceLabelDrawer, the canvas size, and the tap geometry in
 * pointerSelectionCoroutine. selectedIndex is shared state: the tap handler writes it and the
 * drawer reads it, so a tap changes slice alpha on the next draw.
 */
package app.chart.pie

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import app.chart.model.PieChartConfig
import app.chart.model.PieChartData
import app.chart.model.PieSlice
import java.util.ArrayList

@Composable
fun PieChartComposable(
    config: PieChartConfig,
    values: ArrayList<Float>,
    onSelect: (PieSlice) -> Unit = {},
    data: PieChartData,
    selectedIndex: MutableState<Int>,
    sliceValues: ArrayList<Float>,
    labelValues: ArrayList<Float>,
) {
    BoxWithConstraints {
        val screenWidth = minOf(constraints.maxWidth, constraints.maxHeight)
        // chartPadding is a percentage of the side. For example, a 1000 px side with padding 20
        // gives 200 px, leaving an 800 px arc box that is inset by 100 px on each side.
        val freeSpace = screenWidth * config.chartPadding / 100f
        val chartSize = screenWidth.toFloat()
        val newSize = chartSize - freeSpace
        val strokeSize = Size(newSize, newSize)
        // Remembered so the progress survives recomposition; it starts at 0, and while animation
        // is on the drawer multiplies each sweep by it.
        val arcProgressController = remember {
            Animatable(
                initialValue = 0f,
            )
        }
        if (config.isAnimationEnable) {
            // Keyed on Unit, so the animation runs once when this enters composition rather than
            // on every recomposition.
            LaunchedEffect(
                key1 = Unit,
                block = {
                    animateProgressCoroutine(
                        animatable = arcProgressController,
                        config = config,
                    )
                },
            )
        }
        val chartSizeDp = with(LocalDensity.current) { chartSize.toDp() }
        val commonModifier = Modifier
            .width(
                width = chartSizeDp,
            ).height(
                height = chartSizeDp,
            )
        val canvasModifier = if (config.isClickOnSliceEnabled) {
            // Gesture detection restarts whenever one of these keys changes, so the handler picks
            // up new values, data or size.
            commonModifier.pointerInput(
                values,
                onSelect,
                data,
                screenWidth,
                selectedIndex,
            ) {
                // This gets values, not sliceValues, because the handler reads each entry as a
                // cumulative end angle, while the drawer reads sliceValues as per-slice sweeps.
                pointerSelectionCoroutine(
                    scope = this,
                    sideSize = screenWidth,
                    values = values,
                    onSelect = onSelect,
                    data = data,
                    selectedIndex = selectedIndex,
                )
            }
        } else {
            commonModifier
        }
        Canvas(
            modifier = canvasModifier,
            onDraw = SliceLabelDrawer(config = config, values = sliceValues, data = data, animatable = arcProgressController, size = strokeSize, strokeWidth = freeSpace, labelValues = labelValues, selectedIndex = selectedIndex)
        )
    }
}
