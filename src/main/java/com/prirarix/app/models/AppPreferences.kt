/*
 * Holds a farm's unit and display settings as a Firestore document, with defaults used when fields
 * are absent.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId

@Keep
data class AppPreferences(
    @DocumentId
    var id: String = "",
    var weightUnit: String = "kg",
    var eggTraySize: Int = 30,
    var eggWeightInGram: Int = 60,
    var currency: String = "$",
)
