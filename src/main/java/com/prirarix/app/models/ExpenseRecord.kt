/*
 * Mutable record of one expense amount with notes, optionally linked to a flock and a category.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import M4.C_2
import M4.c_2
import c4.p

@Keep
data class ExpenseRecord(
    @field:c_2 var id: String = "",
    var specificToFlock: Boolean = false,
    var flockId: String? = null,
    var flockName: String? = null,
    var expenseCategoryId: String? = null,
    var expenseCategoryName: String? = null,
    var amount: Float = 0f,
    @field:C_2 var date: p? = null,
    var notes: String = ""
)
