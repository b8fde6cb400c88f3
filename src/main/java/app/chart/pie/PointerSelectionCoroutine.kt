/*
 * Turns a tap on the square chart into a slice selection. It measures the tap's angle clockwise
 * from the top of the chart's center and picks the first slice whose cumulative end angle reaches
 * that angle.
 */
package app.chart.pie

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chart.model.PieChartData
import app.chart.model.PieSlice
import kotlin.math.atan2

suspend fun pointerSelectionCoroutine(
    scope: PointerInputScope,
    sideSize: Int,
    values: ArrayList<Float>,
    onSelect: (PieSlice) -> Unit,
    data: PieChartData,
    selectedIndex: MutableState<Int>,
) {
    scope.detectTapGestures { offset ->
        val x = offset.x
        val y = offset.y
        val halfSize = sideSize * 0.5f
        // Tap angle around the chart center, shifted by 90 degrees and kept non-negative
        val angle = atan2(
            y = (y - halfSize).toDouble(),
            x = (x - halfSize).toDouble(),
        ) + Math.PI / 2

        // For example, a tap right of center gives atan2 of 0 plus 90, so 90 degrees, and a tap
        // above and to the left gives -45, which becomes 315.
        var angleInDegrees = Math.toDegrees(angle)
        if (angleInDegrees < 0) {
            angleInDegrees += 360
        }
        values.forEachIndexed { index, endAngle ->
            if (angleInDegrees <= endAngle) {
                // Tapping the already selected slice clears the selection to -1, and onSelect
                // still fires in both cases. A tap past the last end angle selects nothing.
                selectedIndex.value = if (selectedIndex.value != index) index else -1
                onSelect.invoke(data.slices[index])
                return@detectTapGestures
            }
        }
    }
}
