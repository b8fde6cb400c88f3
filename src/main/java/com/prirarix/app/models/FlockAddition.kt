package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import androidx.annotation.Keep
import com.google.firebase.Timestamp
import M4.c_2

@Keep
data class FlockAddition(

    @c_2 var id: String = "",
    var name: String? = null,
    var numberOfBirds: Int = 0,
    var numberOfDeadBirds: Int = 0,
    var numberOfActiveBirds: Int = 0,
    var birdType: Int = 0,
    @ServerTimestamp var dateOfAcquisition: Timestamp? = null,
    var goodTrays: Int = 0,
    var badTrays: Int = 0,
    var goodEggs: Int = 0,
    var badEggs: Int = 0,
    var notes: String = ""
)
