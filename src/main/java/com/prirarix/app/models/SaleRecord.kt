/*
 * Maps one Firestore sale document: what was sold (birds, or egg trays plus loose eggs), to which
 * customer and from which flock, and the amounts paid and due.
 */
package com.prirarix.app.models

import com.google.firebase.firestore.ServerTimestamp
import com.google.firebase.firestore.DocumentId

import androidx.annotation.Keep

import com.google.firebase.Timestamp

/**
 * saleType holds a SaleType Int code and defaults to BIRD; date and dueDate are both filled by the
 * server when written as null.
 */
@Keep
data class SaleRecord(
    @DocumentId var id: String = "",
    var saleType : Int = SaleType.BIRD.value,
    var customerId: String? = null,
    var customerName: String = "",
    var flockId: String? = null,
    var flockName: String = "",
    var birdType: Int = 0,
    @ServerTimestamp
    var date: Timestamp? = null,
    @ServerTimestamp
    var dueDate: Timestamp? = null,
    var goodEggTrayCount: Int = 0,
    var badEggTrayCount: Int = 0,
    var goodEggsNotInTray: Int = 0,
    var badEggsNotInTray: Int = 0,
    var birdCount: Int = 0,
    var paidAmount: Float = 0f,
    var dueAmount: Float = 0f,
    var notes: String = "",
    var reminderTime: Timestamp? = null
) {
}
