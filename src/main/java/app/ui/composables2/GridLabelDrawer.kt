/*
 * Draws a line chart's grid, its animated curve with gradient fill and point dots, and a marker
 * with labels for the selected point, as a DrawScope callback. Drawing is layered in a fixed
 * order. First come the border and grid lines. Next come the curve, fill and dots, clipped to the
 * animation's progress. Last, outside the clip, come the dashed guide, white dot and labels for
 * selectedIndex. Dots and marker use the same evenly spaced x and min-to-max scaled y as the paths
 * passed in, so they land on the curve.
 */
package app.ui.composables2

import android.graphics.DashPathEffect
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

class GridLabelDrawer<T>(
    val gridColor: Color,
    val gridLineCount: Int,
    val progressAnimation: Animatable<Float, AnimationVector1D>,
    val linePath: Path,
    val pathColor: Color,
    val fillPath: Path,
    val data: List<T>,
    val yValue: (T) -> Float,
    val strokeWidth: Color,
    val selectedIndex: MutableState<Int?>,
    val textMeasurer: TextMeasurer,
    val labelTextStyle: TextStyle,
    val xValue: (T) -> Long,
    val label: (T) -> String,
    val labelBottom: (T) -> String,
    val highlightColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        with(p1) {
            val stroke = 1.dp.toPx()

            drawRect(
                gridColor,
                style = Stroke(
                    width = stroke
                )
            )

            // The width is split into gridLineCount + 1 equal segments and a line is drawn at each
            // inner boundary; e.g. width 400 and count 3 give lines at 100, 200 and 300.
            val segmentWidth = size.width / (gridLineCount + 1)

            repeat(gridLineCount) { index ->
                val x = (index + 1) * segmentWidth
                drawLine(
                    gridColor,
                    Offset(x, 0f),
                    Offset(x, size.height),
                    stroke
                )
            }

            // Three horizontal lines fall at a quarter, half and three quarters of the height; the
            // border already supplies the top and bottom edges.
            val yIncrement = size.height / 4F

            repeat(3) { index ->
                val y = (index + 1) * yIncrement
                drawLine(
                    gridColor,
                    Offset(0f, y),
                    Offset(size.width, y),
                    stroke
                )
            }

            // Progress 0 hides everything inside the clip and 1 shows it all; at 0.5 on a 400px
            // canvas only the left 200px of curve, fill and dots appear.
            val progressWidth = size.width * progressAnimation.value

            val widthAnimation = size.height

            // modify the visible area of the screen with a clip
            withTransform(
                {
                    clipRect(
                        0f,
                        0f,
                        progressWidth,
                        widthAnimation
                    )
                }
            ) {
                drawPath(
                    linePath,
                    pathColor,
                    1f,
                    Stroke(
                        width = 2.dp.toPx()
                    )
                )

                // The fill fades from the curve colour at 40% opacity at the top to transparent at
                // the bottom of the drawing area.
                drawPath(
                    fillPath,
                    Brush.verticalGradient(
                        listOf(pathColor.copy(alpha = 0.4f), Color.Transparent),
                    ),
                    style = Fill,
                )

                // With no data both lookups are null and the block ends here, so the line and fill
                // are drawn but no dots.
                val maxValue = data.maxByOrNull(yValue) ?: return@withTransform
                val minValue = data.minByOrNull(yValue) ?: return@withTransform

                // These dots use the same mapping as LinePathDrawer, so they land on the curve
                // ends; one item sits at the left edge and equal values sit at the bottom.
                data.forEachIndexed { index, item ->
                    val range = (yValue(maxValue) - yValue(minValue)).takeIf { it != 0f } ?: 1f
                    val scaleY = size.height / range
                    val segmentWidth = size.width / (data.size - 1).coerceAtLeast(1)
                    // Example: y values 10, 30, 20 on a 200px height give range 20 and scale 10,
                    // so 30 maps to 0 at the top and 10 to 200 at the bottom.
                    val y = size.height - ((yValue(item) - yValue(minValue)) * scaleY)
                    val x = segmentWidth * index

                    drawCircle(
                        strokeWidth,
                        4.dp.toPx(),
                        Offset(x, y)
                    )
                }
            }

            // Add selection indicator if a point is selected
            selectedIndex.value?.let { index ->
                val itemOffset = 4.dp.roundToPx()

                // The index comes from the gesture handlers and may fall outside the data; such
                // values draw nothing, and this check also ensures minOf and maxOf below see a
                // non-empty list.
                if (index in data.indices) {
                    val item = data[index]
                    val segmentWidth = size.width / (data.size - 1).coerceAtLeast(1)
                    val x = segmentWidth * index
                    // This y is scaled like the curve, so the white dot sits on the line.
                    val minY = data.minOf(yValue)
                    val rangeY = (data.maxOf(yValue) - minY).takeIf { it != 0f } ?: 1f
                    val y = size.height - ((yValue(item) - minY) * (size.height / rangeY))

                    // The guide is a full-height vertical line dashed 10px on and 10px off.
                    drawLine(
                        highlightColor,
                        Offset(x, 0f),
                        Offset(x, size.height),
                        2.dp.toPx(),
                        pathEffect = DashPathEffect(
                            floatArrayOf(10F, 10F),
                            0F,
                        ).toComposePathEffect()
                    )

                    drawCircle(
                        Color.White,
                        4.dp.toPx(),
                        Offset(x, y)
                    )

                    // draw a label
                    val measurement = textMeasurer.measure(
                        label(item),
                        labelTextStyle,
                    )

                    // The label box is the measured text size grown by itemOffset on every side,
                    // giving 4dp of padding each way to match the 4dp inset used when the text is
                    // drawn.
                    val labelRect = IntRect(
                        IntOffset.Zero,
                        measurement.size
                    ).let {
                        IntRect(
                            it.left - itemOffset,
                            it.top - itemOffset,
                            it.right + itemOffset,
                            it.bottom + itemOffset
                        )
                    }

                    val w = size.width

                    val labelWidth = labelRect.size.width.toFloat()
                    val remainingWidth = w - labelWidth

                    // keep the label horizontally inside the chart
                    val maxLabelX = if ((remainingWidth) < 0F) {
                        80F
                    } else {
                        size.width - labelWidth
                    }

                    // The box is centred on the point and then clamped; e.g. with width 300 and
                    // box width 100, x 20 gives -30, clamped to 0, and x 280 gives 230, clamped to
                    // 200.
                    val x2 = (x - (labelWidth / 2F)).coerceIn(0F, maxLabelX)

                    // The top label always sits against the top edge of the chart.
                    val y2 = 0F

                    drawRoundRect(
                        Color.LightGray,
                        Offset(x2, y2),
                        labelRect.size.toSize(),
                        CornerRadius(8.dp.toPx())
                    )

                    drawText(
                        measurement,
                        Color.Black,
                        Offset(x2 + 4.dp.toPx(), y2 + 4.dp.toPx())
                    )

                    // A second label is drawn only when labelBottom returns non-empty text.
                    val i = labelBottom(item)

                    if (i.isEmpty().not()) {
                        val measure = textMeasurer.measure(i, labelTextStyle)
                        val xBottom = measure.size.width
                        val yBottom = size.height

                        // xBottom is an Int, so xBottom / 2 is integer division; the box starts
                        // 4dp left of the centred text and is 8dp wider and taller than it, giving
                        // 4dp padding.
                        val xRoundRect = (x - (xBottom / 2)) - 4.dp.toPx()
                        // The box starts 4dp below the chart's bottom edge, so it lies outside the
                        // chart area, with the text another 4dp lower.
                        val yRoundRect = yBottom + 4.dp.toPx()

                        drawRoundRect(
                            Color.LightGray,
                            Offset(
                                xRoundRect,
                                yRoundRect
                            ),
                            Size(8.dp.toPx() + xBottom, 8.dp.toPx() + measure.size.height),
                            CornerRadius(8.dp.toPx()),
                        )

                        drawText(
                            measure,
                            Color.Black,
                            Offset(
                                x - (xBottom / 2),
                                yBottom + 8.dp.toPx()
                            )
                        )
                    }
                }
            }
        }
    }
}
