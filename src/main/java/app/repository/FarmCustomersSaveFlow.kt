/*
 * Streams one customer document, found by farm and customer id, into a producer. Each snapshot
 * goes to QueryResultCallback with code 17, and when the channel closes awaitClose invokes
 * DeferredAction, built from the listener registration with code 2.
 */
package app.repository

import app.data.firestore.QueryResultCallback
import app.feed.DeferredAction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FarmCustomersSaveFlow(
    private val repository: FarmRepository,
    private val farmId: String,
    private val customerId: String,
) {
    suspend fun execute(receiver: ProducerScope<Any?>) {
        receiver.awaitClose(
            DeferredAction(
                repository.firestore.collection("farms/$farmId/customers").document(customerId).addSnapshotListener(QueryResultCallback(receiver, 17)),
                2,
            ),
        )
    }
}
