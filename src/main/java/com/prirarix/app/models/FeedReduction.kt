package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import androidx.annotation.Keep
import com.google.firebase.Timestamp
import M4.c_2

/**
 * All properties default, giving a no-argument constructor; flock and feed names sit beside their
 * ids on each record.
 */
@Keep
data class FeedReduction(
    @c_2 var id: String = "",
    var flockId: String? = null,
    var flockName: String? = null,
    var feedInventoryId: String? = null,
    var feedName: String? = null,
    var cost: Double = 0.0,
    var quantity: Double = 0.0,
    var numberOfBirds: Int = 0,
    @ServerTimestamp var date: Timestamp? = null,
    var notes: String = ""
)
