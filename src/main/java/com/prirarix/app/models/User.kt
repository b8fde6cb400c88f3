/*
 * Describes an app user: contact details, usage limits, an optional subscription, and whether a
 * trial was offered.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import M4.c_2

@Keep
data class User(
    @c_2 var id            : String?       = null,
    var name          : String?       = null,
    var email         : String?       = null,
    var phone         : String?       = null,
    var photoUrl      : String?       = null,
    var limits        : Limits?       = null,
    var subscription  : Subscription? = null,
    var trialOffered : Boolean = false,
    /** Total count of active birds */
    var activeBirdCount: Int = 0
)
