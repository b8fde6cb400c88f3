/*
 * Draws one numbered section of the analysis screen as a composable function that takes a scope
 * argument it ignores. Sections 0, 2 and 4 each show a light-gray title over a 200 dp bar chart of
 * the weight, expense or sale series. Sections 1, 3 and the rest put a new instance for section 0,
 * 2 or 4 inside an elevated card. Each chart gets three DataPointSelector accessors and a
 * LabelFormatter, all held with remember so they survive recomposition.
 */
package app.analyze

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.composables2.BarChart
import app.ui.composables2.ChartComponents.axisColor as ChartCardColor
import com.prirarix.app.models.AppPreferences
import androidx.compose.ui.graphics.Color

// Even sections draw a chart inside a card, odd sections wrap the preceding section in a card.
class AnalyzeSectionContent(
    val state: AnalyzeScreenUiState,
    val preferences: AppPreferences,
    val section: Int,
) : @Composable (Any) -> Unit {
    /**
     * The scope is never read, so the Card content can pass its own receiver as this only to
     * satisfy the function type.
     */
    @Composable
    override fun invoke(scope: Any) {
        // Any section other than 0 to 4, including negative numbers and values above 5, falls to
        // the else branch and shows the sales card.
        when (section) {
            0 -> {
                Text(
                    text = "Avg Weight Growth Rate",
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    color = Color.LightGray,
                    style = MaterialTheme.typography.titleSmall
                )
                // Selectors 0, 1 and 2 pick y, y as a whole number and the x label; the label
                // formatter is keyed on preferences so it
                // is rebuilt when they change.
                BarChart(
                    state.weightDataPoints,
                    Modifier.padding(bottom = 10.dp).height(200.dp).fillMaxWidth(),
                    remember { DataPointSelector(0) },
                    remember { DataPointSelector(1) },
                    remember(preferences) { LabelFormatter(preferences, 0) },
                    remember { DataPointSelector(2) }
                )
            }
            // The inner instance is created on each composition; its remember calls still hold
            // their values because they sit at the same place in the tree.
            1 -> {
                // The card color reuses the chart axis color imported under the alias
                // ChartCardColor, with a 16 dp gap above each card.
                Card(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    colors = CardDefaults.cardColors(containerColor = ChartCardColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                    content = { AnalyzeSectionContent(state, preferences, 0)(this) }
                )
            }
            2 -> {
                Text(
                    text = "Expense Per Day",
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    color = Color.LightGray,
                    style = MaterialTheme.typography.titleSmall
                )
                // Selectors 3, 4 and 5 yield x, y and the label, so unlike section 0 the first
                // accessor receives the x position and the second the raw y.
                BarChart(
                    state.expenseDataPoints,
                    Modifier.padding(bottom = 10.dp).height(200.dp).fillMaxWidth(),
                    remember { DataPointSelector(3) },
                    remember { DataPointSelector(4) },
                    remember(preferences) { LabelFormatter(preferences, 1) },
                    remember { DataPointSelector(5) }
                )
            }
            3 -> {
                Card(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    colors = CardDefaults.cardColors(containerColor = ChartCardColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                    content = { AnalyzeSectionContent(state, preferences, 2)(this) }
                )
            }
            4 -> {
                Text(
                    text = "Sales Per Day",
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    color = Color.LightGray,
                    style = MaterialTheme.typography.titleSmall
                )
                // Selectors 6 and 7 yield x and y; 8 is not listed in DataPointSelector and
                // reaches its else case, which returns the label.
                BarChart(
                    state.saleDataPoints,
                    Modifier.padding(bottom = 10.dp).height(200.dp).fillMaxWidth(),
                    remember { DataPointSelector(6) },
                    remember { DataPointSelector(7) },
                    remember(preferences) { LabelFormatter(preferences, 2) },
                    remember { DataPointSelector(8) }
                )
            }
            else -> {
                Card(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    colors = CardDefaults.cardColors(containerColor = ChartCardColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                    content = { AnalyzeSectionContent(state, preferences, 4)(this) }
                )
            }
        }
    }
}
