/*
 * Describes one flock event as an integer eventType plus nullable slots for each kind of record it
 * can carry: health, eggs, weight, feed, expense, flock, sale or mortality.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import annotations.DocumentId
import annotations.ServerTimestamp
import com.google.firebase.Timestamp

/**
 * Every property has a default, giving a no-argument constructor; operationType and all record
 * slots start as null.
 */
@Keep
data class EventRecord(
    @DocumentId var id: String = "",
    var flockId: String = "",
    @ServerTimestamp var date: Timestamp? = null,
    var operationType: Int? = null,
    var eventType: Int = 0,
    var healthRecord: HealthRecord? = null,
    var eggAddition: EggAddition? = null,
    var weightRecord: WeightRecord? = null,
    var feedReduction: FeedReduction? = null,
    var expenseRecord: ExpenseRecord? = null,
    var flockRecord: FlockAddition? = null,
    var saleRecord: SaleRecord? = null,
    var mortalityRecord: MortalityRecord? = null
)
