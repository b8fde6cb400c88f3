/*
 * Pairs an id with a name for one income category.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import M4.c_2

@Keep
data class IncomeCategory(
    @c_2
    var id: String = "",
    var name: String = ""
)
