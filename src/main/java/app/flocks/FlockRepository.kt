/*
 * Reads and writes a farm's flocks and their event records in Firestore. Each observing method
 * wraps a callbackFlow whose producer work is done by a helper coroutine, which receives the
 * producer scope, this repository and the query keys. fetchFilteredFlocks and get only forward to
 * those methods. The one-shot reads and writes suspend on their Firestore tasks with await, so a
 * failure is thrown to the caller, which saveFlockJob catches.
 */
package app.flocks

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.SaleType
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * Firestore access for one farm's flocks, with paths rooted at farms/{farmId}/flocks.
 */
@Suppress("UNCHECKED_CAST")
class FlockRepository(
    val firestore: FirebaseFirestore,
) {
    val tag: String = "FlockRepository"

    /**
     * The farm's flocks ordered by acquisition date, again on every change.
     */
    fun observeFlocks(farmId: String): Flow<List<FlockAddition>> =
        callbackFlow { fetchFlocksCoroutine(this, this@FlockRepository, farmId) }

    /**
     * The flocks that have something to sell of the given sale type, again on every change.
     */
    fun observeFlocks(farmId: String, saleType: SaleType): Flow<List<FlockAddition>> =
        callbackFlow<Any?> { fetchFilteredFlocksCoroutine(this, this@FlockRepository, farmId, saleType) } as Flow<List<FlockAddition>>

    /**
     * One flock, again on every change; null while the document is missing.
     */
    fun getFlock(farmId: String, flockId: String): Flow<FlockAddition?> =
        callbackFlow { fetchSortedFlocksCoroutine(this, this@FlockRepository, farmId, flockId) }

    /**
     * Reads one flock once; null when the document is missing.
     */
    suspend fun fetchFlock(farmId: String, flockId: String): FlockAddition? =
        firestore.collection("farms/$farmId/flocks").document(flockId).get().await()
            .toObject(FlockAddition::class.java)

    /**
     * Stores a new flock and its event record (type 7) in one transaction.
     */
    suspend fun addFlock(farmId: String, flock: FlockAddition) {
        // Both writes go through one transaction, so the flock and its event record commit
        // together or not at all; a failed commit is thrown from await.
        firestore.runTransaction { transaction ->
            val flockRef = firestore.collection("farms/$farmId/flocks").document()
            // The id comes from a locally generated document reference, so the stored flock, its
            // id field and the event's flockId all agree.
            flock.id = flockRef.id
            transaction.set(flockRef, flock)
            val eventRecord = EventRecord().apply {
                operationType = 0
                eventType = 7
                // The event is dated by the device clock at the time of writing, not by the
                // flock's acquisition date.
                date = Timestamp(Date())
                flockId = flock.id
                // The event embeds the whole flock, including the id set above.
                flockRecord = flock
            }
            transaction.set(firestore.collection("farms/$farmId/eventRecords").document(), eventRecord)
        }.await()
    }

    suspend fun delete(farmId: String, flockId: String) {
        // Only the flock document is deleted; its event records under eventRecords are not touched
        // by this call.
        firestore.collection("farms/$farmId/flocks").document(flockId).delete().await()
    }

    /**
     * Deletes the flock's event record of the sale and returns it; null when there is none.
     */
    suspend fun deleteSaleEvent(farmId: String, flockId: String?, saleRecord: SaleRecord): EventRecord? {
        // A null flockId is queried as an empty string.
        val events = firestore.collection("farms/$farmId/eventRecords")
            .whereEqualTo("flockId", flockId ?: "")
            .get().await()
        // Matches by the embedded sale record's id. Only the first match is deleted, and documents
        // that cannot be mapped count as no match.
        val event = events.documents.firstOrNull { document ->
            document.toObject(EventRecord::class.java)?.saleRecord?.id == saleRecord.id
        } ?: return null
        event.reference.delete().await()
        // The returned record is mapped from the snapshot read before the delete, so it is still
        // available after the document is gone.
        return event.toObject(EventRecord::class.java)
    }

    /** The flocks with something of the sale type to sell, as FarmLambda (kind 9) calls it. */
    fun fetchFilteredFlocks(farmId: String, saleType: SaleType): Flow<List<FlockAddition>> = observeFlocks(farmId, saleType)

    /** One flock, as FarmLambda (kind 17) calls it. */
    fun get(farmId: String, flockId: String): Flow<FlockAddition?> = getFlock(farmId, flockId)
}
