/*
 * Holds one egg collection entry for a flock, counting good and bad trays and eggs, with free-text
 * notes.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import annotations.DocumentId
import annotations.ServerTimestamp
import com.google.firebase.Timestamp

@Keep
data class EggAddition(
    @DocumentId var id: String = "",
    var flockId: String? = null,
    var flockName: String = "",
    @ServerTimestamp var date: Timestamp? = null,
    var goodTrays: Int = 0,
    var badTrays: Int = 0,
    var goodEggs: Int = 0,
    var badEggs: Int = 0,
    var notes: String = ""
)
