package app.ui.cards

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One sale: the customer, what was sold, the total with the paid and due amounts, and the egg or
 * bird icon; a click and a long click when given.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SaleCard(
    modifier: Modifier,
    customerName: String,
    description: String,
    total: Float,
    iconRes: Int,
    dueAmount: Float,
    paidAmount: Float,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
) {
    val clickable = if (onClick != null || onLongClick != null)
        Modifier.combinedClickable(onLongClick = onLongClick, onClick = { onClick?.invoke() }) else Modifier
    Card(modifier = modifier.fillMaxWidth().then(clickable)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(iconRes), null, Modifier.size(40.dp))
            Column(Modifier.weight(1f).padding(start = 16.dp)) {
                Text(customerName, style = MaterialTheme.typography.titleMedium)
                Text(description, style = MaterialTheme.typography.bodyMedium)
                Text("Paid $paidAmount" + if (dueAmount > 0f) " | Due $dueAmount" else "", style = MaterialTheme.typography.bodySmall)
            }
            Text("$total", style = MaterialTheme.typography.titleMedium)
        }
    }
}
