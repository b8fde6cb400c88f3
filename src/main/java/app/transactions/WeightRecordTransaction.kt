/*
 * Implements Firestore's Transaction.Function so that it can be passed to runTransaction. The
 * record write and its event log either both land or neither does.
 */
package app.transactions

import app.farm.sync.FarmRepository
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Transaction
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.WeightRecord
import java.util.Date

/**
 * Writes one weight record and its event record in one transaction: mode 0 deletes the record,
 * mode 1 writes over it, mode 2 adds it under a new id.
 */
class WeightRecordTransaction(
    val record: WeightRecord,
    val repository: FarmRepository,
    val farmId: String,
    val mode: Int,
) : Transaction.Function<Any> {

    override fun apply(transaction: Transaction): Any {
        val records = repository.firestore.collection("farms/$farmId/weightRecords")
        when (mode) {
            // Modes 0 and 1 address the document by the record's existing id.
            0 -> transaction.delete(records.document(record.id))
            1 -> transaction.set(records.document(record.id), record)
            else -> {
                // runTransaction may run this function more than once when writes conflict. Each
                // run draws a fresh id, and record.id keeps the last one.
                val recordRef = records.document()
                transaction.set(recordRef, record)
                record.id = recordRef.id
            }
        }
        // The event copies the record, so the timeline shows it even after a delete.
        val eventRecord = EventRecord().apply {
            // Mode 0 logs operation type 2 and mode 1 logs 1. Every other mode, 2 included, logs
            // 0.
            operationType = when (mode) {
                0 -> 2
                1 -> 1
                else -> 0
            }
            eventType = 3
            date = Timestamp(Date())
            flockId = record.flockId ?: ""
            weightRecord = record
        }
        transaction.set(repository.firestore.collection("farms/$farmId/eventRecords").document(), eventRecord)
        // The result is the Transaction itself, which the caller gets back from runTransaction.
        return transaction
    }
}
