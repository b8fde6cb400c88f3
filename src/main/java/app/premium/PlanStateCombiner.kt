/*
 * Serves as combine's transform. It builds a fresh PremiumPlanState from the product list, the
 * user record and the tier index, keeping only showPurchaseError from the incoming state.
 */
package app.premium

import com.qonversion.android.sdk.dto.products.QProduct
import com.prirarix.app.models.Entitlement
import com.prirarix.app.models.User

/**
 * Implementing the suspend function type lets an instance be passed directly as the combine
 * transform.
 */
class PlanStateCombiner(private val viewModel: PremiumPlanViewModel) :
    suspend (PremiumPlanState, List<QProduct>, User, Int) -> PremiumPlanState {
    override suspend fun invoke(
        state: PremiumPlanState,
        profileProducts: List<QProduct>,
        user: User,
        tierIndex: Int
    ): PremiumPlanState {
        val subscription = user.subscription
        val plan = subscription?.plan
        // The stored plan has the form "storeId:basePlanId". For example, "pro_sub:monthly" gives
        // "pro_sub" here and "monthly" below. A plan with no colon gives the whole string for both
        // parts.
        val planPartOne = plan?.split(":")?.firstOrNull()
        val planPartTwo = plan?.split(":")?.lastOrNull()
        val oldProduct = profileProducts.firstOrNull {
            it.storeDetails?.productId == planPartOne && it.basePlanID == planPartTwo
        }
        // The active plan is the first active entitlement whose id equals the parsed plan name,
        // ignoring case. A null plan gives null.
        val activePlan: Entitlement? = if (plan != null) {
            val entitlements = user.subscription?.entitlements ?: emptyList()
            val planName = PremiumPlanRepository.parsePlanName(plan)

            entitlements.firstOrNull {
                it.isActive && it.id.equals(
                    planName,
                    ignoreCase = true
                )
            }
        } else {
            null
        }
        // isLoading becomes false once every source has emitted. A null plan makes
        // isTrialPlanActive false.
        return PremiumPlanState(
            activePlanEntitlementId = activePlan?.id,
            isTrialPlanActive = plan.equals("trial", ignoreCase = true),
            selectedProPlanTierIndex = tierIndex,
            products = profileProducts,
            oldProduct = oldProduct,
            isLoading = false,
            showPurchaseError = state.showPurchaseError,
        )
    }
}
