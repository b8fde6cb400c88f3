/*
 * Streams one customer's sales into a producer. It listens on the farm's saleRecords collection
 * filtered by customerId and hands each snapshot to QueryResultCallback with code 21. The producer
 * stays open until its channel closes; awaitClose then invokes ActionInvoker, built from the
 * listener registration with code 20.
 */
package app.repository

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class CustomerSaleRecordsFlow(
    private val repository: FarmRepository,
    private val farmId: String,
    private val customerId: String,
) {
    suspend fun execute(receiver: ProducerScope<Any?>) {
        receiver.awaitClose(
            ActionInvoker(
                repository.firestore.collection("farms/$farmId/saleRecords")
                    .whereEqualTo("customerId", customerId)
                    .addSnapshotListener(QueryResultCallback(receiver, 21)),
                20,
            ),
        )
    }
}
