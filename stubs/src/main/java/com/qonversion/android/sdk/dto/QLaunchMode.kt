/*
 * Stand-in for com.qonversion.android.sdk.dto.QLaunchMode (the Qonversion billing SDK, not served
 * here).
 */
package com.qonversion.android.sdk.dto

enum class QLaunchMode {
    SubscriptionManagement,
}
