/*
 * Stand-in for com.qonversion.android.sdk.dto.entitlements.QEntitlementSource (the Qonversion
 * billing SDK, not served here): where an entitlement came from.
 */
package com.qonversion.android.sdk.dto.entitlements

enum class QEntitlementSource {
    PlayStore,
    Manual,
}
