package app.chart.pie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import app.report.encode.ComposeUtils
import piechart.PieSlice

// ComposeUtils.LegendItem in its compiled form (slice, percentage, font size, Composer, changed
// flags): the accessibility sheet's row for one slice, its colour swatch and its legend text.
private val legendItem: @Composable (PieSlice, Int, TextUnit) -> Unit =
    { slice, percentage, fontSize -> ComposeUtils.LegendItem(slice, percentage, fontSize) }

/**
 * The legend row of one slice in the pie chart's accessibility sheet (ListItemRenderer kind 0),
 * under the name the compiled-form caller gives ComposeUtils.LegendItem (whose JVM name is mangled,
 * as its font size is a TextUnit): [percentage] is the slice's rounded share, which its legend text
 * shows; [fontSize] is the chart's accessibility legend text size.
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun ComposeUtils.SliceLegendRow(slice: PieSlice, percentage: Int, fontSize: TextUnit, composer: Composer, changed: Int) {
    (legendItem as Function5<PieSlice, Int, TextUnit, Composer, Int, Unit>).invoke(slice, percentage, fontSize, composer, changed)
}
