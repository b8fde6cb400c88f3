/*
 * Links one user to one farm with a role string that defaults to owner.
 */
package com.prirarix.app.models

import com.google.firebase.firestore.DocumentId

import androidx.annotation.Keep

@Keep
data class PermissionData(
    @DocumentId var id: String = "",
    var role: String = "owner",
    var userId: String? = null,
    var farmId: String? = null,
) {
}
