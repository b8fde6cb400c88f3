/*
 * Stand-in for the YCharts pie chart's configuration (co.yml:ycharts, which no registry serves
 * here), under the names the app's compiled-form chart code gives it: only its accessibility part,
 * which the chart's semantics and its accessibility sheet (one legend row per slice) read.
 */
package piechart

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** How a pie chart is drawn and described. */
class PieChartConfig(val accessibility: PieAccessibility = PieAccessibility())

/**
 * The chart's accessibility settings: [description] is the content description that the chart's
 * semantics give it; [legendStyle] is the text size of each slice's row in the accessibility sheet.
 */
class PieAccessibility(
    val description: String = "Pie chart",
    val legendStyle: TextUnit = 16.sp,
)
