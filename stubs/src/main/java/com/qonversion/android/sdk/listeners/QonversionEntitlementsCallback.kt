/*
 * Stand-in for com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback (the Qonversion
 * billing SDK, not served here).
 */
package com.qonversion.android.sdk.listeners

import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.entitlements.QEntitlement

interface QonversionEntitlementsCallback {
    fun onSuccess(entitlements: Map<String, QEntitlement>)

    fun onError(error: QonversionError)
}
