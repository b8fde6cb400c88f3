package app.premium

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.products.QProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs after Qonversion reports a successful purchase. It saves the entitlements for the current
 * Firebase user, then posts either a success snackbar or an error dialog to eventState. The
 * PurchaseProduct event is passed in so its tier index is saved alongside the entitlements.
 */
class PurchaseCallback(
    private val viewModel: PremiumPlanViewModel,
    private val onPurchased: PaywallEvent
) : (QProduct, List<QEntitlement>) -> Unit {
    override fun invoke(
        purchasedProduct: QProduct,
        entitlements: List<QEntitlement>
    ) {
        // Throws ClassCastException unless the event given is PurchaseProduct.
        val tierIndex = (onPurchased as PurchaseProduct).proTierIndex
        // The repository write runs on the IO dispatcher. MutableStateFlow.update can be called
        // safely from that thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val userId = FirebaseAuth.getInstance().currentUser?.uid
                // This uses the same colon-joined form that PlanStateCombiner splits on ":". For
                // example, "pro_sub" and "monthly" become "pro_sub:monthly".
                val plan = "${purchasedProduct.storeID}:${purchasedProduct.basePlanID}"
                viewModel.purchaseRepository.saveEntitlements(
                    userId,
                    plan,
                    entitlements,
                    tierIndex
                )

                viewModel.eventState.update { PurchaseSuccessSnackBar() }
            } catch (e: Exception) {
                // Any exception from the save becomes ShowDialog, which PlanNavigationContent
                // displays as the error dialog.
                viewModel.eventState.update { ShowDialog("Purchase Failed!") }
            }
        }
    }
}
