/*
 * Stand-in for com.qonversion.android.sdk.QonversionConfig (the Qonversion billing SDK, not
 * served here): what Qonversion.initialize starts with.
 */
package com.qonversion.android.sdk

import android.content.Context
import com.qonversion.android.sdk.dto.QLaunchMode

class QonversionConfig private constructor(
    val context: Context,
    val projectKey: String,
    val launchMode: QLaunchMode,
) {
    class Builder(private val context: Context, private val projectKey: String, private val launchMode: QLaunchMode) {
        fun build(): QonversionConfig = QonversionConfig(context.applicationContext, projectKey, launchMode)
    }
}
