/*
 * Adds four dashboard items to a lazy list, each reading the shared DashboardUiState through
 * state.value when it composes. The items are an expense summary card, an optional egg card, a row
 * of two per-bird averages and a health-record count. Every tap target calls openSummary with the
 * same context and initialTab, so each leads to the same place.
 */
package app.summary

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.preferences.StatRow
import app.ui.compose.ClickableCard
import app.preferences.SummaryCard
import java.util.Locale

fun LazyListScope.SummaryItems(
    state: MutableState<DashboardUiState>,
    context: Context,
    initialTab: String
) {
    // The three totals go to SummaryCard in feed, health check, expense order, with the currency
    // symbol from preferences.
    item {
        SummaryCard(
            first = state.value.totalFeedCost,
            second = state.value.totalHealthCheckCost,
            third = state.value.totalExpenseCost,
            currencySymbol = state.value.appPreferences.currency,
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
            onCardClick = {
                openSummary(context, initialTab)
            }
        )
    }
    item {
        // The item slot is always added, but it draws nothing for male birds or when the egg card
        // is turned off.
        if (!state.value.isMaleBird && state.value.showEggSummaryCard) {
            // Tray and egg counts are passed in the order good trays, bad trays, good eggs, bad
            // eggs.
            ClickableCard(
                index = state.value.goodTrays,
                total = state.value.badTrays,
                width = state.value.goodEggs,
                height = state.value.badEggs,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 4.dp),
                onCardClick = {
                    openSummary(context, initialTab)
                }
            )
        }
    }
    item {
        Row {
            // Both cells take weight 1f, so they split the row evenly. The unit is shown in the
            // label, and Locale.US keeps a period as the decimal mark, e.g. 1.234 becomes "1.23".
            StatRow(
                Modifier
                    .clickable {
                        openSummary(context, initialTab)
                    }
                    .weight(1f)
                    .padding(4.dp),
                "Avg Feed(${state.value.appPreferences.weightUnit})",
                "%.2f".format(Locale.US, state.value.avgFeedConsumedPerBird)
            )
            StatRow(
                Modifier
                    .clickable {
                        openSummary(context, initialTab)
                    }
                    .weight(1f)
                    .padding(4.dp),
                "Avg. Weight(${state.value.appPreferences.weightUnit})",
                "%.2f".format(Locale.US, state.value.avgWeightPerBird)
            )
        }
    }
    // One bold cell showing the raw event count with no formatting.
    item {
        Row {
            StatRow(
                Modifier
                    .clickable {
                        openSummary(context, initialTab)
                    }
                    .weight(1f)
                    .padding(4.dp),
                "Health Records",
                state.value.totalHealthEvents.toString(),
                bold = true,
            )
        }
    }
}
