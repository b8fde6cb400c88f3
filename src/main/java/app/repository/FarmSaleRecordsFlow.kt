/*
 * Streams one sale record document, found by farm and sale id, into a producer. Each snapshot goes
 * to QueryResultCallback with code 19, and when the channel closes awaitClose invokes
 * DeferredAction, built from the listener registration with code 3.
 */
package app.repository

import app.data.firestore.QueryResultCallback
import app.feed.DeferredAction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FarmSaleRecordsFlow(
    private val repository: FarmRepository,
    private val farmId: String,
    private val saleId: String,
) {
    suspend fun execute(receiver: ProducerScope<Any?>) {
        receiver.awaitClose(
            DeferredAction(
                repository.firestore.collection("farms/$farmId/saleRecords").document(saleId).addSnapshotListener(QueryResultCallback(receiver, 19)),
                3,
            ),
        )
    }
}
