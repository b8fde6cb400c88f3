/*
 * Holds a user's subscription: active flag, plan, start and end dates, and entitlements.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import c4.p

/**
 * Defaults on every field give a no-argument constructor.
 */
@Keep
data class Subscription(
    var active       : Boolean    = false,
    var plan         : String?    = null,
    var endDate      : p?         = null,
    var startDate    : p?         = null,
    var entitlements : List<Entitlement> = emptyList()
)
