/*
 * Mutable record of one feed stock entry: purchase cost and quantity, per-unit cost, available
 * quantity and threshold.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import M4.C_2
import M4.c_2
import c4.p

/**
 * Every parameter has a default, so Kotlin also gives a no-argument constructor.
 */
@Keep
data class FeedInventory(
    @c_2 var id: String = "",
    var feedName: String? = null,
    var feedType: Int = 0,
    var cost: Double = 0.0,
    var quantity: Double = 0.0,
    var costPerUnit: Double = 0.0,
    var availableQuantity: Double = 0.0,
    @C_2 var date: p? = null,
    var reminderTime: p? = null,
    var thresholdQuantity: Int = 0,
)
