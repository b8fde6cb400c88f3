/*
 * PaywallEvent value holding the activity, product, nullable previous product and pro tier index.
 */
package app.premium

import android.app.Activity
import com.qonversion.android.sdk.dto.products.QProduct

data class PurchaseProduct(
    val activity: Activity,
    val product: QProduct,
    val oldProduct: QProduct?,
    val proTierIndex: Int,
) : PaywallEvent()
