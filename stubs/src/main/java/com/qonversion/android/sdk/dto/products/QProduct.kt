/*
 * Stand-in for com.qonversion.android.sdk.dto.products.QProduct (the Qonversion billing SDK, not
 * served here): a product on sale.
 */
package com.qonversion.android.sdk.dto.products

data class QProduct(
    val qonversionID: String,
    val storeID: String?,
    val basePlanID: String?,
) {
    var storeDetails: QProductStoreDetails? = null
        internal set

    var prettyPrice: String? = null
        internal set
}
