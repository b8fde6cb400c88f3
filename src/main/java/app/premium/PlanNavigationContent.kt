package app.premium

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.qonversion.android.sdk.dto.products.QProduct

/**
 * Screen body for the paywall: shows a pending dialog event as a snackbar and lists the plan
 * products below.
 */
@Composable
fun PlanNavigationContent(
    value: PaddingValues,
    event: PaywallEvent?,
    planType: String?,
    state: PremiumPlanState,
    onEvent: (PaywallAction) -> Unit,
    product: QProduct?,
    activity: Activity,
    proProduct: QProduct?,
    basicProduct: QProduct?,
    premiumProduct: QProduct?,
    context: Context
) {
    // Only ShowDialogEvent produces a snackbar; dismissing it sends DismissDialog so the event can
    // be cleared.
    if (event is ShowDialogEvent) {
        SnackbarMessage(event.message) { onEvent(PaywallAction.DismissDialog) }
    }
    // Content padding from the scaffold is applied so the list is not drawn under app bars.
    LazyColumn(
        modifier = Modifier.padding(value),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = ProductListContent(
            state = state,
            product = product,
            activity = activity,
            onEvent = onEvent,
            pro = proProduct,
            basic = basicProduct,
            premium = premiumProduct,
            planType = planType,
            context = context
        )
    )
}
