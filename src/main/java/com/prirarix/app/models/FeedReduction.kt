/*
 * Mutable record of feed used by one flock, pointing to an inventory entry by feedInventoryId and
 * storing the flock and feed names.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import M4.C_2
import M4.c_2
import c4.p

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
    @C_2 var date: p? = null,
    var notes: String = ""
)
