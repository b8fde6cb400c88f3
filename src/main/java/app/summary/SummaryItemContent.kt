/*
 * Builds the composable lambda for one list slot. It wires each visible stat to openSummary with
 * the matching records screen. state.value is read inside the returned lambda, not when
 * SummaryItems is called, so the item shows the latest DashboardUiState each time it composes. The
 * state must hold a DashboardUiState, or the cast throws ClassCastException.
 */
package app.summary

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.preferences.StatRow
import app.preferences.SummaryCard
import app.ui.compose.ClickableCard
import com.prirarix.app.ui.eggs.list.EggRecordsActivity
import com.prirarix.app.ui.feedsconsumption.list.FeedConsumptionRecordsActivity
import com.prirarix.app.ui.health.list.HealthEventsActivity
import com.prirarix.app.ui.weight.list.WeightRecordsActivity
import java.util.Locale

/**
 * One dashboard summary item for the compiled-form dashboard list (ScreenActionLambda's last id),
 * which adds the items one by one, with FlockSummaryItems' income and bird rows between them: the
 * same four items as LazyListScope.SummaryItems. [kind] 0 is the cost card, 1 the egg card (drawn
 * only for non-male birds with the card enabled), 2 the average feed and weight row, any other the
 * health records count. [state] holds a DashboardUiState; a tap opens the summary (openSummary) of
 * the flock [initialTab] with the records list of what was tapped.
 */
fun SummaryItems(
    context: Context,
    initialTab: String,
    state: MutableState<*>,
    kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    val ui = state.value as DashboardUiState
    val open = { records: Class<*>? -> { openSummary(context, initialTab, records) } }
    when (kind) {
        // The cost card is the only item that passes null. On a flock page its tap does nothing,
        // and on the dashboard it goes to the flocks list.
        0 -> SummaryCard(
            first = ui.totalFeedCost,
            second = ui.totalHealthCheckCost,
            third = ui.totalExpenseCost,
            currencySymbol = ui.appPreferences.currency,
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
            onCardClick = open(null),
        )
        // If either condition fails, this slot composes nothing, so flocks of male birds never
        // show egg counts.
        1 -> if (!ui.isMaleBird && ui.showEggSummaryCard) {
            ClickableCard(
                index = ui.goodTrays,
                total = ui.badTrays,
                width = ui.goodEggs,
                height = ui.badEggs,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 4.dp),
                onCardClick = open(EggRecordsActivity::class.java),
            )
        }
        // Each StatRow takes half the row through weight(1f). Because clickable comes before
        // padding in each chain, the 4 dp padding is inside the touch area.
        2 -> Row {
            // "%.2f" with Locale.US always prints a dot and two decimals whatever the device
            // locale; for example, 1.456 becomes "1.46". The unit comes from the preferences.
            StatRow(
                Modifier
                    .clickable(onClick = open(FeedConsumptionRecordsActivity::class.java))
                    .weight(1f)
                    .padding(4.dp),
                "Avg Feed(${ui.appPreferences.weightUnit})",
                "%.2f".format(Locale.US, ui.avgFeedConsumedPerBird),
            )
            StatRow(
                Modifier
                    .clickable(onClick = open(WeightRecordsActivity::class.java))
                    .weight(1f)
                    .padding(4.dp),
                "Avg. Weight(${ui.appPreferences.weightUnit})",
                "%.2f".format(Locale.US, ui.avgWeightPerBird),
            )
        }
        else -> Row {
            // Any kind other than 0 to 2, negative ones included, ends up here. The count is shown
            // as a plain integer in bold.
            StatRow(
                Modifier
                    .clickable(onClick = open(HealthEventsActivity::class.java))
                    .weight(1f)
                    .padding(4.dp),
                "Health Records",
                ui.totalHealthEvents.toString(),
                bold = true,
            )
        }
    }
}
