package app.summary

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The expense card: a clickable card around TotalCard's header and totals grid.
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
    Card(onClick = onCardClick, modifier = modifier, content = TotalCard(feed, currencySymbol, health, other))
}
