/*
 * Draws a sale's payment card inside a Box. The Box carries the caller's modifier and, when any
 * callback is given, click and long-click handling.
 */
package app.ui.cards

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sales.PaymentCard

/**
 * One sale as the first commit's sale rows call it (ListUtils.saleCard): the first commit's
 * PaymentCard (the egg or bird icon, the customer, what was sold, the total, the paid and due
 * amounts; these calls give no date) in [modifier], with a click and a long click when given.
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
        // With only onLongClick set, a tap still counts as a click but does nothing. With neither
        // set, no click handling is added.
        Modifier.combinedClickable(onLongClick = onLongClick, onClick = { onClick?.invoke() }) else Modifier
    // The caller's modifier comes before the clickable, so any padding in it lies outside the
    // touch area.
    Box(modifier.then(clickable)) { PaymentCard(iconRes, customerName, description, total, null, paidAmount, dueAmount) }
}
