/*
 * Stand-in for com.qonversion.android.sdk.Qonversion (the Qonversion billing SDK, which no
 * registry serves here). Nothing can be paid on this machine: a purchase fails with
 * BillingUnavailable and there are no entitlements, but those a test grants through
 * com.prirarix.stubs.StandIns; once a test has granted some, a purchase answers with them. The products are those of the setting qonversion.products (see
 * com.prirarix.stubs.StubSettings). Callbacks come on the main thread. Only the members that the
 * app calls.
 */
package com.qonversion.android.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.prirarix.stubs.StubSettings
import com.qonversion.android.sdk.dto.QPurchaseOptions
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.QonversionErrorCode
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.dto.products.QProductStoreDetails
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import com.qonversion.android.sdk.listeners.QonversionProductsCallback

interface Qonversion {
    companion object {
        private var backingInstance: Qonversion? = null

        @JvmStatic
        @get:JvmName("getSharedInstance")
        val shared: Qonversion
            get() = backingInstance
                ?: throw UninitializedPropertyAccessException("Qonversion has not been initialized. You should call the initialize method before accessing the shared instance of Qonversion.")

        @JvmStatic
        fun initialize(config: QonversionConfig): Qonversion =
            backingInstance ?: StandInQonversion(config).also { backingInstance = it }
    }

    fun products(callback: QonversionProductsCallback)

    fun purchase(context: Activity, product: QProduct, options: QPurchaseOptions, callback: QonversionEntitlementsCallback)

    fun purchase(context: Activity, product: QProduct, callback: QonversionEntitlementsCallback)

    fun checkEntitlements(callback: QonversionEntitlementsCallback)

    fun logout()
}

/** The entitlements that a test granted to the current user; logout drops them. */
internal object GrantedEntitlements {
    val entitlements = LinkedHashMap<String, QEntitlement>()
}

private class StandInQonversion(val config: QonversionConfig) : Qonversion {
    override fun products(callback: QonversionProductsCallback) {
        val products = LinkedHashMap<String, QProduct>()
        for (entry in StubSettings.get("qonversion.products").orEmpty().split(';')) {
            if (entry.isBlank()) continue
            val (qonversionID, storeID, basePlanID, prettyPrice) = (entry.trim().split('|') + List(3) { "" }).take(4)
            products[qonversionID] = QProduct(qonversionID, storeID.ifEmpty { null }, basePlanID.ifEmpty { null }).apply {
                storeDetails = QProductStoreDetails(storeID)
                this.prettyPrice = prettyPrice.ifEmpty { null }
            }
        }
        Handler(Looper.getMainLooper()).post { callback.onSuccess(products) }
    }

    /**
     * The options are ignored, so no old product is replaced, unlike the SDK, which upgrades or
     * downgrades from oldProduct under updatePolicy.
     */
    override fun purchase(context: Activity, product: QProduct, options: QPurchaseOptions, callback: QonversionEntitlementsCallback) =
        purchase(context, product, callback)

    override fun purchase(context: Activity, product: QProduct, callback: QonversionEntitlementsCallback) {
        // Which product is asked for does not matter here: any purchase answers with every granted
        // entitlement.
        val entitlements = synchronized(GrantedEntitlements) { LinkedHashMap(GrantedEntitlements.entitlements) }
        if (entitlements.isNotEmpty()) {
            Handler(Looper.getMainLooper()).post { callback.onSuccess(entitlements) }
            return
        }
        val error = QonversionError(QonversionErrorCode.BillingUnavailable, "No billing service on this machine: ${product.qonversionID} was not bought.")
        Handler(Looper.getMainLooper()).post { callback.onError(error) }
    }

    override fun checkEntitlements(callback: QonversionEntitlementsCallback) {
        val entitlements = synchronized(GrantedEntitlements) { LinkedHashMap(GrantedEntitlements.entitlements) }
        Handler(Looper.getMainLooper()).post { callback.onSuccess(entitlements) }
    }

    override fun logout() {
        synchronized(GrantedEntitlements) { GrantedEntitlements.entitlements.clear() }
    }
}
