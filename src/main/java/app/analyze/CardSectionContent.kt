/*
 * Renders one section of the analysis screen from AnalyzeScreenUiState, chosen by an integer kind.
 * Chart kinds draw a white title above a 200dp chart of one data-point list. Card kinds draw a
 * full-width elevated Card. Inside that card they build a new CardSectionContent with the same
 * state and the matching chart kind, then invoke it with the card's scope. Nothing is kept between
 * recompositions.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.composables2.ChartComponents.LineChart as BarChart
import app.ui.composables2.ChartComponents.axisColor as cardBackgroundColor

// Kinds 0, 2 and 4 draw a titled chart; kinds 1, 3 and the rest wrap the kind before them in a card.
class CardSectionContent(val state: AnalyzeScreenUiState, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        // Kinds 0 and 1 chart eggDataPoints, 2 and 3 chart the bird-weight FCR points, and 4 and
        // the else branch chart the egg-weight FCR points; a kind outside 0 to 4, such as 5 or -1,
        // shows the egg-weight card.
        when (kind) {
            0 -> {
                Text(
                    "Egg Production",
                    Modifier.padding(start = 16.dp, top = 8.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall,
                )
                // Padding comes before height in the chain, so the 10dp gap sits below the 200dp
                // chart rather than inside it.
                val builder = Modifier.padding(bottom = 10.dp).height(200.dp).fillMaxWidth()
                // The four lambdas turn each DataPoint into, in order, an x label truncated to a
                // whole number (x = 3.7 gives "3"), the raw y value, and y formatted with one and
                // then two decimals (y = 1.5 gives "1.5" and "1.50"); format uses the default
                // locale, so the decimal mark may be a comma.
                BarChart(
                    state.eggDataPoints,
                    builder,
                    { dataPoint: DataPoint -> dataPoint.point.x.toInt().toString() },
                    { dataPoint: DataPoint -> dataPoint.point.y },
                    { dataPoint: DataPoint -> "%.1f".format(dataPoint.point.y) },
                    { dataPoint: DataPoint -> "%.2f".format(dataPoint.point.y) },
                )
            }
            1 -> {
                // fillMaxWidth before padding keeps the card full width with the 16dp top gap
                // outside its surface; elevation rises from 4dp to 6dp while pressed.
                val builder2 = Modifier.fillMaxWidth().padding(top = 16.dp)
                Card(
                    builder2,
                    colors = CardDefaults.cardColors(containerColor = cardBackgroundColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp, pressedElevation = 6.dp),
                ) {
                    // Calling the nested instance with this renders chart kind 0 inside the card's
                    // column scope.
                    CardSectionContent(state, 0)(this)
                }
            }
            2 -> {
                Text(
                    "FCR by Bird Weight",
                    Modifier.padding(start = 16.dp, top = 8.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall,
                )
                val builder3 = Modifier.padding(bottom = 10.dp).height(200.dp).fillMaxWidth()
                BarChart(
                    state.fcrByBirdWeightDataPoints,
                    builder3,
                    { dataPoint: DataPoint -> dataPoint.point.x.toInt().toString() },
                    { dataPoint: DataPoint -> dataPoint.point.y },
                    { dataPoint: DataPoint -> "%.1f".format(dataPoint.point.y) },
                    { dataPoint: DataPoint -> "%.2f".format(dataPoint.point.y) },
                )
            }
            3 -> {
                val builder4 = Modifier.fillMaxWidth().padding(top = 16.dp)
                Card(
                    builder4,
                    colors = CardDefaults.cardColors(containerColor = cardBackgroundColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp, pressedElevation = 6.dp),
                ) {
                    CardSectionContent(state, 2)(this)
                }
            }
            4 -> {
                Text(
                    "FCR by Eggs Weight",
                    Modifier.padding(start = 16.dp, top = 8.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall,
                )
                val builder5 = Modifier.padding(bottom = 10.dp).height(200.dp).fillMaxWidth()
                BarChart(
                    state.fcrByEggWeightDataPoints,
                    builder5,
                    { dataPoint: DataPoint -> dataPoint.point.x.toInt().toString() },
                    { dataPoint: DataPoint -> dataPoint.point.y },
                    { dataPoint: DataPoint -> "%.1f".format(dataPoint.point.y) },
                    { dataPoint: DataPoint -> "%.2f".format(dataPoint.point.y) },
                )
            }
            else -> {
                val builder6 = Modifier.fillMaxWidth().padding(top = 16.dp)
                Card(
                    builder6,
                    colors = CardDefaults.cardColors(containerColor = cardBackgroundColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp, pressedElevation = 6.dp),
                ) {
                    CardSectionContent(state, 4)(this)
                }
            }
        }
    }
}
