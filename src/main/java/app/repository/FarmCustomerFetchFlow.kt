/*
 * Streams a farm's whole customers collection into a producer. Each snapshot goes to
 * QueryResultCallback with code 18, and the call suspends in awaitClose until the channel closes,
 * then invokes ActionInvoker built from the listener registration with code 18.
 */
package app.repository

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FarmCustomerFetchFlow(
    private val repository: FarmRepository,
    private val farmId: String,
) {
    suspend fun execute(receiver: ProducerScope<Any?>) {
        receiver.awaitClose(
            ActionInvoker(
                repository.firestore.collection("farms/$farmId/customers").addSnapshotListener(QueryResultCallback(receiver, 18)),
                18,
            ),
        )
    }
}
