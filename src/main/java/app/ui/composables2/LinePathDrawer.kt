/*
 * Builds a smooth curve through the data and a closed area under it in the draw-cache phase, then
 * hands both to GridLabelDrawer as the drawing behind the content. Points are spaced evenly by
 * index across the width. Their y runs from the data's minimum at the bottom to its maximum at the
 * top.
 */
package app.ui.composables2

import android.graphics.PointF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

class LinePathDrawer<T>(
    val data: List<T>,
    val xValue: (T) -> Long,
    val yValue: (T) -> Float,
    val fillColor: Color,
    val lineWidth: Int,
    val animationSpec: Animatable<Float, AnimationVector1D>,
    val startTime: Color,
    val endTime: Color,
    val selectedIndex: MutableState<Int?>,
    val textMeasurer: TextMeasurer,
    val labelTextStyle: TextStyle,
    val label: (T) -> String,
    val labelBottom: (T) -> String,
    val animationDuration: Color,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(p1: CacheDrawScope): DrawResult {
        val maxWidth = p1.size
        val path = Path()
        if (data.isNotEmpty()) {
            // With one item the segment width is zero, so the point sits at the left edge; points
            // are spread evenly by index, not by xValue.
            val segmentWidth = if (data.size > 1) maxWidth.width / (data.size - 1) else 0f
            val maxValue = data.maxBy { yValue(it) }
            val minValue = data.minBy { yValue(it) }
            val range = yValue(maxValue) - yValue(minValue)
            // When every y is equal the range is zero, so scaleY is zero and each point sits on
            // the bottom edge.
            val scaleY = if (range != 0f) maxWidth.height / range else 0f

            // The previous point starts at the bottom-left corner; for index 0 the cubic begins
            // and ends at the moveTo point, so it adds no width.
            var previousX = 0f
            var previousY = maxWidth.height

            data.forEachIndexed { index, item ->
                if (index == 0) {
                    val initialY =
                        maxWidth.height - ((yValue(item) - yValue(minValue)) * scaleY)
                    path.asAndroidPath().moveTo(0f, initialY)
                }

                val currentX = index * segmentWidth
                val currentY =
                    maxWidth.height - ((yValue(item) - yValue(minValue)) * scaleY)

                // Both control points share the x midway between neighbours, one at the previous y
                // and one at the current y, so the curve is flat at each point; e.g. from (0,200)
                // to (100,50) the controls are (50,200) and (50,50).
                val controlX = (previousX + currentX) / 2
                val controlPoint1 = PointF(controlX, previousY)
                val controlPoint2 = PointF(controlX, currentY)

                path.asAndroidPath().cubicTo(
                    controlPoint1.x,
                    controlPoint1.y,
                    controlPoint2.x,
                    controlPoint2.y,
                    currentX,
                    currentY
                )

                previousX = currentX
                previousY = currentY
            }
        }

        val fillPath = Path()

        // The fill starts as a copy of the curve, so closing it leaves the line path unchanged.
        fillPath.asAndroidPath().addPath(path.asAndroidPath(), Offset.Zero.x, Offset.Zero.y)

        with(fillPath.asAndroidPath()) {
            // From the curve's last point the outline drops by the full height, runs to the
            // bottom-left corner and closes back to the curve's start.
            rLineTo(0f, p1.size.height)
            lineTo(0f, p1.size.height)
            close()
        }

        // Arguments go by position: fillColor colours the grid, lineWidth sets the grid line
        // count, startTime colours curve and fill, endTime the dots, and animationDuration the
        // selection guide.
        return p1.onDrawBehind(
            GridLabelDrawer(
                fillColor,
                lineWidth,
                animationSpec,
                path,
                startTime,
                fillPath,
                data,
                yValue,
                endTime,
                selectedIndex,
                textMeasurer,
                labelTextStyle,
                xValue,
                label,
                labelBottom,
                animationDuration
            )
        )
    }
}
