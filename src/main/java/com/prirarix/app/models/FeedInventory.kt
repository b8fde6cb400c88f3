package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import androidx.annotation.Keep
import com.google.firebase.Timestamp
import M4.c_2

@Keep
data class FeedInventory(
    @c_2 var id: String = "",
    var feedName: String? = null,
    var feedType: Int = 0,
    var cost: Double = 0.0,
    var quantity: Double = 0.0,
    var costPerUnit: Double = 0.0,
    var availableQuantity: Double = 0.0,
    @ServerTimestamp var date: Timestamp? = null,
    var reminderTime: Timestamp? = null,
    var thresholdQuantity: Int = 0,
)
