/*
 * Named disease entry mapped from a Firestore document, id from its key.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId

@Keep
data class Disease(
    @DocumentId
    var id: String = "",
    var name: String = "",
)
