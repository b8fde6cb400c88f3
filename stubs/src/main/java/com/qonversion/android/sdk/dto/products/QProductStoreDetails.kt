/*
 * Stand-in for com.qonversion.android.sdk.dto.products.QProductStoreDetails (the Qonversion
 * billing SDK, not served here): the store's side of a product.
 */
package com.qonversion.android.sdk.dto.products

class QProductStoreDetails internal constructor(
    val productId: String,
)
