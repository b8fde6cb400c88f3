/*
 * Streams a farm's sale records, ordered by the date field, into a producer. Each snapshot goes to
 * QueryResultCallback with code 20, and when the channel closes awaitClose invokes ActionInvoker,
 * built from the listener registration with code 19.
 */
package app.repository

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FarmSaleDatesFlow(
    private val repository: FarmRepository,
    private val farmId: String,
) {
    suspend fun execute(receiver: ProducerScope<Any?>) {
        receiver.awaitClose(
            ActionInvoker(
                repository.firestore.collection("farms/$farmId/saleRecords").orderBy("date").addSnapshotListener(QueryResultCallback(receiver, 20)),
                19,
            ),
        )
    }
}
