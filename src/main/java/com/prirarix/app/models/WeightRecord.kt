/*
 * One weight entry for a flock, with its bird count and date.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import M4.C_2
import M4.c_2
import c4.p

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
@Keep
data class WeightRecord(
    @c_2 var id: String = "",
    var flockId: String? = null,
    var flockName: String = "",                 // Display name of the flock
    var weight: Float = 0f,
    var numberOfBirds: Int = 0,
    @C_2 var date: p? = null
)
