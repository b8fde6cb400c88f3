/*
 * Stand-in for com.qonversion.android.sdk.dto.QPurchaseUpdatePolicy (the Qonversion billing SDK,
 * not served here).
 */
package com.qonversion.android.sdk.dto

enum class QPurchaseUpdatePolicy {
    WithTimeProration,
}
