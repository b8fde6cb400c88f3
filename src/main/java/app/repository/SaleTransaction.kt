/*
 * Runs inside a Firestore transaction. apply reads the stored flock, writes the sale, rebuilds the
 * flock's counts through addCounts and writes the flock back. It then adds the given event and a
 * sale event built here, each under a fresh document id. All of these writes commit together or
 * none do.
 */
package app.repository

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Transaction
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord

/**
 * Saves a sale in one transaction: the sale record (under the older sale's id when one is edited,
 * else a new id), the flock with the older sale's counts given back and the new sale's taken off,
 * the reversal event of the older sale when there is one, and the sale's own event. Answers the
 * sale's id.
 */
class SaleTransaction(
    private val flock: FlockAddition?,
    private val repository: FarmRepository,
    private val farmId: String,
    private val sale: SaleRecord?,
    private val record: SaleRecord,
    private val eventRecord: EventRecord?,
) : Transaction.Function<String> {
    override fun apply(transaction: Transaction): String {
        val firestore = repository.firestore
        val sales = firestore.collection("farms/$farmId/saleRecords")
        val saleRef = if (sale != null && sale.id.isNotBlank()) sales.document(sale.id) else sales.document()
        // The flock is read before any set call because a Firestore transaction needs all its
        // reads to come before its writes.
        val storedFlock = if (flock != null && flock.id.isNotBlank()) {
            transaction.get(firestore.collection("farms/$farmId/flocks").document(flock.id))
                .toObject(FlockAddition::class.java)
        } else null
        // The id is copied into the record before the record is stored, so the saved document
        // carries its own id.
        record.id = saleRef.id
        transaction.set(saleRef, record)
        if (flock != null && flock.id.isNotBlank()) {
            // Starting from the stored counts rather than the caller's copy keeps changes made
            // since the caller loaded the flock. When there is no stored document, the caller's
            // counts are used. Example: 10 stored good trays, an earlier sale of 3 and a new sale
            // of 5 give 10 + 3 - 5 = 8.
            if (storedFlock != null) {
                flock.goodTrays = storedFlock.goodTrays
                flock.badTrays = storedFlock.badTrays
                flock.goodEggs = storedFlock.goodEggs
                flock.badEggs = storedFlock.badEggs
                flock.numberOfActiveBirds = storedFlock.numberOfActiveBirds
            }
            if (sale != null) {
                addCounts(flock, sale, 1)
            }
            addCounts(flock, record, -1)
            transaction.set(firestore.collection("farms/$farmId/flocks").document(flock.id), flock)
        }
        val events = firestore.collection("farms/$farmId/eventRecords")
        if (eventRecord != null) {
            transaction.set(events.document(), eventRecord)
        }
        val saleEvent = EventRecord()
        saleEvent.flockId = record.flockId ?: ""
        saleEvent.date = Timestamp.now()
        saleEvent.operationType = 0
        saleEvent.eventType = 6
        saleEvent.saleRecord = record
        transaction.set(events.document(), saleEvent)
        return saleRef.id
    }

    private fun addCounts(flock: FlockAddition, sale: SaleRecord, sign: Int) {
        flock.goodTrays += sign * sale.goodEggTrayCount
        flock.badTrays += sign * sale.badEggTrayCount
        flock.goodEggs += sign * sale.goodEggsNotInTray
        flock.badEggs += sign * sale.badEggsNotInTray
        flock.numberOfActiveBirds += sign * sale.birdCount
    }
}
