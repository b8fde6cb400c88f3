package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import com.google.firebase.firestore.DocumentId
import androidx.annotation.Keep
import com.google.firebase.Timestamp

/**
 * Kept from shrinking. id and flockName default to empty strings rather than null, and weight and
 * numberOfBirds default to zero.
 */
@Keep
data class WeightRecord(
    @DocumentId var id: String = "",
    var flockId: String? = null,
    var flockName: String = "",                 // Display name of the flock
    var weight: Float = 0f,
    var numberOfBirds: Int = 0,
    @ServerTimestamp var date: Timestamp? = null
)
