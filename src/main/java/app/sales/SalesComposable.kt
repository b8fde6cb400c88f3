/*
 * Draws an elevated, full-width card titled Sales that holds a 200 dp bar chart of the screen
 * state's sales data points. Only entries that are DataPoint instances reach the chart. The
 * UiActionHandler is cast unchecked to a DataPoint-to-String formatter, which is why
 * unchecked-cast warnings are suppressed. Being an extension on AnimatedVisibilityScope, it can
 * only be called inside an animated-visibility content block.
 */
package app.sales

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.analyze.DataPoint
import app.addevent.UiActionHandler
import app.sales.SaleListScreenUIState as SaleListScreenUiState
import app.ui.composables2.BarChart as SalesChart
import app.ui.composables2.ChartComponents.axisColor as SalesCardColor

@Suppress("UNCHECKED_CAST")
@Composable
internal fun AnimatedVisibilityScope.SalesComposable(request: SaleListScreenUiState) {
    // The card's container colour is the chart axis colour, imported under the alias
    // SalesCardColor. The card is inset 16 dp on every side and raised 4 dp.
    Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            colors = CardDefaults.cardColors(containerColor = SalesCardColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // The title is inset 16 dp from the start and 8 dp from the card's top, in white
        // titleMedium text.
        Text(
                text = "Sales",
                modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium,
        )
        // Per day (sumSalesByDate's points), the chart takes the day's position as x and its total
        // as y, labels amounts in the preferred currency (UiActionHandler kind 13) and writes the
        // day under each point.
        SalesChart(
                request.salesDataPoints.filterIsInstance<DataPoint>(),
                Modifier.padding(bottom = 10.dp).height(200.dp).fillMaxWidth(),
                { it.point.x },
                { it.point.y },
                UiActionHandler(request, 13) as (DataPoint) -> String,
                { it.xLabel },
        )
    }
}
