package app.premium

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.qonversion.android.sdk.dto.products.QProduct
import app.ui.composables.PremiumRewardsCoroutine

class ProductListContent(private val state: PremiumPlanState, private val monthlyProduct: QProduct?, private val yearlyProduct: QProduct?, private val lifetimeProduct: QProduct?, private val offerId: String?, private val activity: Activity?, private val onPurchase: (PaywallEvent) -> Unit, private val featuredProduct: QProduct?, private val context: Context) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {
        // The reserve item comes first in both the loading and the loaded state.
        lazyColumn.item(content = PlanComposables.reserve)
        if (state.isLoading) {
            // Four placeholders show while loading, and no product cards render then.
            lazyColumn.items(4, itemContent = PlanComposables.planPricePlaceholder)
        } else {
            // Each plan card appears only if its product is present.
            if (monthlyProduct != null) {
                lazyColumn.item(content = PlanCardForCustomRtl(monthlyProduct, offerId, activity, onPurchase, monthlyProduct, state, 1))
            }
            if (yearlyProduct != null) {
                lazyColumn.item(content = PlanCardForCustomRtl(yearlyProduct, offerId, activity, onPurchase, yearlyProduct, state, 3))
            }
            if (lifetimeProduct != null) {
                // The argument order differs from the cards above, so keep it matched to the
                // constructor.
                lazyColumn.item(content = PlanCardForCustomRtl(offerId, activity, onPurchase, lifetimeProduct, state, lifetimeProduct, 5))
            }
            // The featured card is added even when featuredProduct is null.
            lazyColumn.item(content = FeaturedPlanCard(featuredProduct, state, onPurchase, offerId, activity, 1))
        }
        // The rewards item is always last.
        lazyColumn.item(content = PremiumRewardsCoroutine(context, 1))
    }
}
