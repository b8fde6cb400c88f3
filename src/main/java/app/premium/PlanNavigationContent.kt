/*
 * Lays out the paywall body. When event is ShowDialog, an error dialog is drawn above the content.
 * Below it sits a centered LazyColumn whose items come from ProductListContent. Every user action,
 * including closing the dialog, is sent back through onEvent, so this function holds no state.
 */
package app.premium

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.qonversion.android.sdk.dto.products.QProduct

@Composable
fun PlanNavigationContent(
    value: PaddingValues,
    event: SnackBarEvent?,
    planType: String?,
    state: PremiumPlanState,
    onEvent: (PaywallEvent) -> Unit,
    product: QProduct?,
    activity: Activity,
    proProduct: QProduct?,
    basicProduct: QProduct?,
    premiumProduct: QProduct?,
    context: Context
) {
    // Only ShowDialog opens the purchase error dialog; dismissing it sends DismissEvent so the event
    // can be cleared.
    if (event is ShowDialog) {
        // PurchaseErrorContent returns a composable function, which is invoked in place with
        // currentComposer and a zero changed mask. Both the dialog's own dismiss request and the
        // content's callback send DismissEvent.
        Dialog({ onEvent(DismissEvent) }) { PurchaseErrorContent(context, event.message) { onEvent(DismissEvent) }.invoke(currentComposer, 0) }
    }
    // Arguments are matched by parameter name. product becomes monthlyProduct, proProduct becomes
    // featuredProduct, basicProduct becomes yearlyProduct, premiumProduct becomes lifetimeProduct,
    // and planType becomes offerId, so renaming any of these means checking the mapping here.
    LazyColumn(
        modifier = Modifier.padding(value),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = ProductListContent(
            state = state,
            monthlyProduct = product,
            activity = activity,
            onPurchase = onEvent,
            featuredProduct = proProduct,
            yearlyProduct = basicProduct,
            lifetimeProduct = premiumProduct,
            offerId = planType,
            context = context
        )
    )
}
