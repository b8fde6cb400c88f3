/*
 * Stand-in for com.qonversion.android.sdk.dto.entitlements.QEntitlement (the Qonversion billing
 * SDK, not served here): an access that the user holds.
 */
package com.qonversion.android.sdk.dto.entitlements

import java.util.Date

data class QEntitlement(
    val id: String,
    val startedDate: Date,
    val expirationDate: Date?,
    val isActive: Boolean,
    val source: QEntitlementSource,
)
