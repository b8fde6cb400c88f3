/*
 * Maps one Firestore document recording birds lost from a flock; id is filled from the document,
 * and a null date is set by the server.
 */
package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import com.google.firebase.firestore.DocumentId

import androidx.annotation.Keep

import com.google.firebase.Timestamp

/**
 * Every field has a default, so Firestore gets the no-argument constructor it needs.
 */
@Keep
data class MortalityRecord(
    @DocumentId var id: String = "",
    var flockId: String? = null,
    var flockName: String = "",
    var notes: String = "",
    var numberOfBirds: Int = 0,
    @ServerTimestamp
    var date: Timestamp? = null,
) {
}
