/*
 * Wraps the expense totals in a clickable Material card with a capped height.
 */
package app.summary

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The expense card: a clickable card around TotalCard's header and totals grid. The grid is a lazy
 * layout inside the dashboard's LazyColumn, so the card bounds its height.
 */
@Composable
fun SummaryCardContent(
    modifier: Modifier,
    onCardClick: () -> Unit,
    feed: Float,
    currencySymbol: String,
    health: Float,
    other: Float
) {
    // TotalCard(...) is called here to build the card's content lambda, and it takes its arguments
    // in the order feed, symbol, health, other.
    Card(onClick = onCardClick, modifier = modifier.heightIn(max = 320.dp), content = TotalCard(feed, currencySymbol, health, other))
}
