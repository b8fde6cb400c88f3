package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import com.google.firebase.firestore.DocumentId
import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class FeedInventory(
    @DocumentId var id: String = "",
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
