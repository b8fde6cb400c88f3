/*
 * Holds an Int bird value and a team manager access flag, defaulting to 0 and false.
 */
package com.prirarix.app.models

import androidx.annotation.Keep

@Keep
data class Limits(
    var bird: Int = 0,
    var hasTeamManagerAccess: Boolean = false
)
