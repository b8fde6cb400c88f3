package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import com.google.firebase.firestore.DocumentId
import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class FlockAddition(

    @DocumentId var id: String = "",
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
