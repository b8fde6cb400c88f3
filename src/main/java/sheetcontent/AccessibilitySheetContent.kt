/*
 * Fills the accessibility sheet's lazy list: invoke adds one item per slice, each drawn by a
 * ListItemRenderer holding the data, the shares and the config.
 */
package sheetcontent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.chart.model.PieChartConfig
import app.chart.model.PieChartData
import app.chart.pie.ListItemRenderer
import java.util.ArrayList

/**
 * The list of the pie chart's accessibility sheet (AccessibilitySheetLambda's LazyColumn): one
 * legend row per slice of [data] (ListItemRenderer kind 0), with the slice's share from [values]
 * and the legend text size of [config].
 */
class AccessibilitySheetContent(val data: PieChartData, val values: ArrayList<Float>, val config: PieChartConfig) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // A null key keys items by position, and every content type is null, so all rows share one
        // type for reuse; with no slices there are no rows.
        scope.items(data.slices.size, null, { null }, ListItemRenderer(data, values, config, 0) as @Composable LazyItemScope.(Int) -> Unit)
    }
}
