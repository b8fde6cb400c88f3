/*
 * Stand-in for com.qonversion.android.sdk.listeners.QonversionProductsCallback (the Qonversion
 * billing SDK, not served here).
 */
package com.qonversion.android.sdk.listeners

import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.products.QProduct

interface QonversionProductsCallback {
    fun onSuccess(products: Map<String, QProduct>)

    fun onError(error: QonversionError)
}
