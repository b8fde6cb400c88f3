/*
 * Stand-in for com.qonversion.android.sdk.dto.QonversionErrorCode (the Qonversion billing SDK,
 * not served here): the failure that the stand-in answers.
 */
package com.qonversion.android.sdk.dto

enum class QonversionErrorCode(val specification: String) {
    BillingUnavailable("The billing service is unavailable on this device"),
}
