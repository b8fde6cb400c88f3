/*
 * Draws each slice as an arc and can add a rotated text label at its middle; it serves as the
 * onDraw lambda of the chart's canvas. Slices are laid end to end from config.startAngle. During
 * animation each arc's visible sweep is scaled by the shared progress, but the start angle still
 * advances by the full sweep, so each slice grows from its final start position. The selected
 * index, read from shared state, chooses between active and inactive alpha, and labelValues holds
 * per-slice percentages used to filter and annotate labels.
 */
package app.chart.pie

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.withRotation
import app.chart.common.PieChartType
import app.chart.model.PieChartConfig
import app.chart.model.PieChartData
import java.util.ArrayList
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class SliceLabelDrawer(
    val config: PieChartConfig,
    val values: ArrayList<Float>,
    val data: PieChartData,
    val animatable: Animatable<Float, AnimationVector1D>,
    val size: Size,
    val strokeWidth: Float,
    val labelValues: ArrayList<Float>,
    val selectedIndex: MutableState<Int>,
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // The paint is rebuilt on each draw, and the text size converts the configured Dp to
        // pixels through the draw scope's density.
        val paint = TextPaint().apply {
            isAntiAlias = true
            textSize = with(canvas) { config.sliceLabelTextSize.toPx() }
            textAlign = Paint.Align.CENTER
            color = config.sliceLabelTextColor.toArgb()
            typeface = config.sliceLabelTypeface
        }
        var startAngle = config.startAngle
        values.forEachIndexed { index, sweep ->
            val slicePie = data.slices[index]
            val sliceColor = slicePie.color
            // For example, with progress 0.5, sweeps of 90 and 270 draw as 45 and 135, starting at
            // startAngle and at startAngle + 90.
            val sliceAngle = if (config.isAnimationEnable) {
                animatable.value * sweep
            } else {
                sweep
            }
            val isPieChart = PieChartType == PieChartType
            val isSelected = selectedIndex.value == index
            val sliceAlpha = if (isSelected) config.activeSliceAlpha else config.inActiveSliceAlpha
            // Placing topLeft at half the stroke width centers the size box in the canvas, which
            // matches the inset computed by the composable.
            canvas.drawArc(
                color = sliceColor,
                startAngle = startAngle,
                sweepAngle = sliceAngle,
                useCenter = isPieChart,
                topLeft = Offset(
                    x = strokeWidth / 2,
                    y = strokeWidth / 2,
                ),
                size = size,
                alpha = sliceAlpha,
                style = if (isPieChart) {
                    Fill
                } else {
                    // The selected slice is drawn with a 120 px stroke instead of 100 px.
                    Stroke(
                        width = if (isSelected) 120f else 100f,
                    )
                },
            )
            if (config.showSliceLabels) {
                // Labels are drawn only for slices of at least 5 percent
                if (labelValues[index] >= 5f) {
                    // Label geometry uses the full sweep, so labels sit at their final positions
                    // even while the arcs animate. For example, size 800 and stroke 200 give a
                    // center of 500,500 and a radius of 200, so midAngle 0 puts the label at
                    // 700,500.
                    val midAngle = sweep / 2 + startAngle
                    val radius = size.width / 4
                    val sliceX = radius * cos(Math.toRadians(midAngle.toDouble())) + size.center.x + strokeWidth / 2
                    val sliceY = radius * sin(Math.toRadians(midAngle.toDouble())) + size.center.y + strokeWidth / 2
                    val labelX = sliceX.toFloat()
                    val labelY = sliceY.toFloat()
                    val bounds = Rect()
                    // The bounds are measured on the bare label, before any percentage is
                    // appended, and only their height is used.
                    paint.getTextBounds(slicePie.label, 0, slicePie.label.length, bounds)
                    val textHeight = bounds.height()
                    var label = slicePie.label
                    // Because it is lazy, this runs at its first use inside drawText, after the
                    // percentage has been added to label, and it cuts the text to
                    // sliceLabelMaxWidth with a trailing ellipsis.
                    val ellipsizedText by lazy {
                        TextUtils.ellipsize(
                            label,
                            paint,
                            with(canvas) { config.sliceLabelMaxWidth.toPx() },
                            TextUtils.TruncateAt.END,
                        ).toString()
                    }
                    // Rotating by midAngle around the label point aligns the text with the slice's
                    // bisector, and withRotation restores the canvas afterwards.
                    canvas.drawIntoCanvas { drawCanvas ->
                        drawCanvas.nativeCanvas.withRotation(midAngle, labelX, labelY) {
                            if (config.showPercentageInLabel) {
                                label = "$label ${labelValues[index].roundToInt()}%"
                            }
                            // drawText places text on its baseline, so half the measured height is
                            // added to center the text vertically on the point.
                            drawCanvas.nativeCanvas.drawText(
                                if (config.isEllipsizeEnabled) ellipsizedText else label,
                                labelX,
                                labelY + Math.abs(textHeight) / 2,
                                paint,
                            )
                        }
                    }
                }
            }
            // The next slice starts where this slice's full, unanimated sweep ends.
            startAngle += sweep
        }
    }
}
