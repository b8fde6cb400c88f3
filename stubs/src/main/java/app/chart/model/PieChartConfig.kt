/*
 * Stand-in for the YCharts pie chart's configuration (co.yml:ycharts, which no registry serves
 * here), under the name the app's chart code gives it (app.chart.model; the compiled-form chart
 * code names it piechart.PieChartConfig, the finance report P2.b_2, typealiases of this one): only
 * the settings that the chart's drawing (app.chart.pie.PieChartComposable and SliceLabelDrawer),
 * its semantics and its accessibility sheet read; the defaults draw a labelled pie, unanimated.
 */
package app.chart.model

import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * How a pie chart is drawn and described: the first slice starts at [startAngle] (degrees,
 * clockwise from 3 o'clock; 270 is 12 o'clock, where a tap's angle is measured from);
 * [chartPadding] is the percentage of the chart's side left free around the pie; each slice is
 * labelled (when [showSliceLabels], its label with its share when [showPercentageInLabel],
 * ellipsized to [sliceLabelMaxWidth] when [isEllipsizeEnabled]); the selected slice is drawn at
 * [activeSliceAlpha], the others at [inActiveSliceAlpha]; a tap selects a slice when
 * [isClickOnSliceEnabled]; the slices sweep in over [animationDuration] milliseconds when
 * [isAnimationEnable].
 */
class PieChartConfig(
    val startAngle: Float = 270f,
    val showSliceLabels: Boolean = true,
    val showPercentageInLabel: Boolean = true,
    val sliceLabelTextSize: TextUnit = 12.sp,
    val sliceLabelTextColor: Color = Color.White,
    val sliceLabelTypeface: Typeface = Typeface.DEFAULT,
    val isEllipsizeEnabled: Boolean = false,
    val sliceLabelMaxWidth: Dp = 80.dp,
    val activeSliceAlpha: Float = .8f,
    val inActiveSliceAlpha: Float = 1f,
    val chartPadding: Int = 25,
    val isClickOnSliceEnabled: Boolean = true,
    val isAnimationEnable: Boolean = false,
    val animationDuration: Int = 500,
    val accessibility: PieAccessibility = PieAccessibility(),
)

/**
 * The chart's accessibility settings: [description] is the content description that the chart's
 * semantics give it; [legendStyle] is the text size of each slice's row in the accessibility sheet.
 */
class PieAccessibility(
    val description: String = "Pie chart",
    val legendStyle: TextUnit = 16.sp,
)
