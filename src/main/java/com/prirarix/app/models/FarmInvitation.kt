package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import androidx.annotation.Keep
import com.google.firebase.Timestamp
import M4.c_2

/**
 * New invitations start as "pending" with role "worker"; these strings are plain text, so any
 * value is accepted unchecked.
 */
@Keep
data class FarmInvitation(
    @field:c_2 var id: String = "",
    var farmId: String = "",
    var farmName: String = "",
    var email: String = "",
    var name: String = "",
    var status: String = "pending",
    var role: String = "worker",
    @field:ServerTimestamp var createdAt: Timestamp? = null
)
