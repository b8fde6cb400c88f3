/*
 * Mutable invitation of an email address to a farm, identified by farm id and name.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import M4.C_2
import M4.c_2
import c4.p

@Keep
data class FarmInvitation(
    @field:c_2 var id: String = "",
    var farmId: String = "",
    var farmName: String = "",
    var email: String = "",
    var name: String = "",
    var status: String = "pending",
    var role: String = "worker",
    @field:C_2 var createdAt: p? = null
)
