package app.premium

import androidx.lifecycle.viewModelScope
import app.ui.compose.ScreenComposables
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.products.QProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs after a successful store purchase to record the entitlements for the signed-in user.
 */
class PurchaseCallback(
    private val viewModel: PremiumPlanViewModel,
    private val onPurchased: PaywallAction
) : (QProduct, List<QEntitlement>) -> Unit {
    override fun invoke(
        purchasedProduct: QProduct,
        entitlements: List<QEntitlement>
    ) {
        // Throws ClassCastException unless the action given is PaywallAction.Purchase.
        val tierIndex = (onPurchased as PaywallAction.Purchase).tierIndex
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val userId = ScreenComposables.firebaseAuth().uid
                // Plan is stored as "storeID:basePlanID"; PlanStateCombiner splits it on ":" to
                // find the owned product again.
                val plan = "${purchasedProduct.storeID}:${purchasedProduct.basePlanID}"
                viewModel.purchaseRepository.saveEntitlements(
                    userId,
                    plan,
                    entitlements,
                    tierIndex
                )

                viewModel.eventState.update { PurchaseSuccessSnackBar() }
            } catch (e: Exception) {
                viewModel.eventState.update { ShowDialogEvent("Purchase Failed!") }
            }
        }
    }
}
