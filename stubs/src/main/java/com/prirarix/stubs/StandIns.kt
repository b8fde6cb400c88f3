/*
 * The stand-ins' hooks for tests; no library class is behind it. reset() puts every stand-in back
 * to an empty start: no documents and no snapshot listeners in the Firestore stand-in, no signed-in
 * user, no active Remote Config values, no billing entitlements. grantEntitlement is the only way
 * to an entitlement, and to a purchase that goes through, since the billing stand-in answers unpaid.
 */
package com.prirarix.stubs

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.MemoryStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.qonversion.android.sdk.GrantedEntitlements
import com.qonversion.android.sdk.dto.entitlements.QEntitlement

object StandIns {
    @JvmStatic
    fun reset() {
        MemoryStore.clear()
        FirebaseAuth.getInstance().signOut()
        FirebaseRemoteConfig.getInstance().reset()
        synchronized(GrantedEntitlements) { GrantedEntitlements.entitlements.clear() }
    }

    /** The current billing user holds entitlement until logout or reset. */
    @JvmStatic
    fun grantEntitlement(entitlement: QEntitlement) {
        synchronized(GrantedEntitlements) { GrantedEntitlements.entitlements[entitlement.id] = entitlement }
    }
}
