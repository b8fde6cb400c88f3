package com.prirarix.app.models

import androidx.annotation.Keep
import com.google.firebase.Timestamp

/**
 * Kept from shrinking and renaming. Every field has a default, so a no-argument constructor exists
 * and a new instance starts inactive.
 */
@Keep
data class Subscription(
    var active       : Boolean    = false,
    var plan         : String?    = null,
    var endDate      : Timestamp? = null,
    var startDate    : Timestamp? = null,
    var entitlements : List<Entitlement> = emptyList()
)
