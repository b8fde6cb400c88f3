package app.premium

import android.util.Log
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback

/**
 * Adapts Qonversion's entitlements callback to the view model. Errors are logged under
 * viewModel.tag and passed to onFailure. A success is logged and handed to PurchaseCallback
 * together with the purchased product.
 */
class PurchaseResultCallback(
    private val viewModel: PremiumPlanViewModel,
    private val product: QProduct,
    private val onSuccess: PurchaseCallback,
    private val onFailure: (error: QonversionError) -> Any?
) : QonversionEntitlementsCallback {
    override fun onError(error: QonversionError) {
        Log.e(viewModel.tag, "Error purchasing product: $error")
        onFailure(error)
    }

    override fun onSuccess(entitlements: Map<String, QEntitlement>) {
        Log.d(viewModel.tag, "Successfully purchased product: $product")
        // Only the entitlement values are passed on; the map keys are dropped.
        onSuccess.invoke(product, entitlements.values.toList())
    }
}
