/*
 * Mutable farm record with name, location and owner id; all-default properties allow a no-argument
 * constructor.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import M4.C_2
import M4.c_2
import c4.p

@Keep
data class Farm(
    @field:c_2 var id: String = "",
    var name: String = "",
    var location: String = "",
    var ownerId: String = "",
    @field:C_2 var createdAt: p? = null
)
