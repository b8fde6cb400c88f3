/*
 * Builds the paywall's lazy list. A price header always comes first and a rewards item always
 * comes last. While state is loading, four placeholder rows fill the middle. Otherwise there is
 * one plan row per non-null product, followed by a plan card. For example, loading gives 1 + 4 + 1
 * = 6 items, and loaded with only monthly and yearly gives 1 + 2 + 1 + 1 = 5.
 */
package app.premium

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.qonversion.android.sdk.dto.products.QProduct
import app.ui.composables.PremiumRewardsCoroutine

class ProductListContent(private val state: PremiumPlanState, private val monthlyProduct: QProduct?, private val yearlyProduct: QProduct?, private val lifetimeProduct: QProduct?, private val offerId: String?, private val activity: Activity?, private val onPurchase: (PaywallEvent) -> Unit, private val featuredProduct: QProduct?, private val context: Context) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { PlanComposables.planPriceLambda(this, currentComposer, 0) }
        if (state.isLoading) {
            lazyColumn.items(4) { PlanComposables.planFeaturesLambda(this, it, currentComposer, 0) }
        } else {
            // Each product row uses its own kind (1, 3 or 5). The lifetime row passes its
            // arguments in a different order. activity!! runs when the item is composed, so a null
            // activity throws then.
            if (monthlyProduct != null) {
                lazyColumn.item { PlanListContent(monthlyProduct, offerId, activity!!, onPurchase, monthlyProduct, state, 1)(this, currentComposer, 0) }
            }
            if (yearlyProduct != null) {
                lazyColumn.item { PlanListContent(yearlyProduct, offerId, activity!!, onPurchase, yearlyProduct, state, 3)(this, currentComposer, 0) }
            }
            if (lifetimeProduct != null) {
                lazyColumn.item { PlanListContent(offerId, activity!!, onPurchase, lifetimeProduct, state, lifetimeProduct, 5)(this, currentComposer, 0) }
            }
            // The plan card is added whenever loading is done, even when featuredProduct is null.
            lazyColumn.item { PlanCardItem(featuredProduct, state, onPurchase, offerId, activity!!) }
        }
        lazyColumn.item { PremiumRewardsCoroutine(context, 1)(this, currentComposer, 0) }
    }
}
