/*
 * An immutable snapshot of the paywall; its defaults describe the loading state shown before any
 * data arrives.
 */
package app.premium

import com.qonversion.android.sdk.dto.products.QProduct

data class PremiumPlanState(
    val isLoading: Boolean = true,
    val activePlanEntitlementId: String? = null,
    val isTrialPlanActive: Boolean = false,
    @JvmField val selectedProPlanTierIndex: Int = 0,
    val products: List<QProduct> = emptyList(),
    @JvmField val oldProduct: QProduct? = null,
    val showPurchaseError: String? = null
)
