package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import androidx.annotation.Keep
import com.google.firebase.Timestamp
import M4.c_2

/**
 * The flock and category names are kept beside their ids, so renaming a flock or category leaves
 * records holding the old name.
 */
@Keep
data class ExpenseRecord(
    @field:c_2 var id: String = "",
    var specificToFlock: Boolean = false,
    var flockId: String? = null,
    var flockName: String? = null,
    var expenseCategoryId: String? = null,
    var expenseCategoryName: String? = null,
    var amount: Float = 0f,
    @field:ServerTimestamp var date: Timestamp? = null,
    var notes: String = ""
)
