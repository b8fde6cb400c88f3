/*
 * Stand-in for com.qonversion.android.sdk.dto.QonversionError (the Qonversion billing SDK, not
 * served here): why a billing call failed.
 */
package com.qonversion.android.sdk.dto

data class QonversionError(
    val code: QonversionErrorCode,
    val additionalMessage: String = "",
) {
    val description: String = code.specification
}
