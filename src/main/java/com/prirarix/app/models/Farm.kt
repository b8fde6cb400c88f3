package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import com.google.firebase.firestore.DocumentId
import androidx.annotation.Keep
import com.google.firebase.Timestamp

/**
 * An empty ownerId or location is a valid state, because the defaults allow a Farm to be built
 * with no values.
 */
@Keep
data class Farm(
    @field:DocumentId var id: String = "",
    var name: String = "",
    var location: String = "",
    var ownerId: String = "",
    @field:ServerTimestamp var createdAt: Timestamp? = null
)
