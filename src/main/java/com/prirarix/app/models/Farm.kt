package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import androidx.annotation.Keep
import com.google.firebase.Timestamp
import M4.c_2

/**
 * An empty ownerId or location is a valid state, because the defaults allow a Farm to be built
 * with no values.
 */
@Keep
data class Farm(
    @field:c_2 var id: String = "",
    var name: String = "",
    var location: String = "",
    var ownerId: String = "",
    @field:ServerTimestamp var createdAt: Timestamp? = null
)
