/*
 * Mutable record of one flock: total, dead and active bird counts, an Int bird type, acquisition
 * date, good and bad tray and egg tallies, and notes.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import M4.C_2
import M4.c_2
import c4.p

@Keep
data class FlockAddition(

    @c_2 var id: String = "",
    var name: String? = null,
    var numberOfBirds: Int = 0,
    var numberOfDeadBirds: Int = 0,
    var numberOfActiveBirds: Int = 0,
    var birdType: Int = 0,
    @C_2 var dateOfAcquisition: p? = null,
    var goodTrays: Int = 0,
    var badTrays: Int = 0,
    var goodEggs: Int = 0,
    var badEggs: Int = 0,
    var notes: String = ""
)
