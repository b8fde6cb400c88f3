package app.repository

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import app.data.collectFeed
import kotlinx.coroutines.CoroutineScope

/**
 * Streams sale records filtered by a single field equality.
 */
class CustomerSaleRecordsFlow(
    private val repository: FarmRepository,
    private val farmId: String,
    private val customerId: String,
) {
    suspend fun execute(receiver: CoroutineScope) {
        collectFeed(
            receiver,
            ActionInvoker(
                repository.firestore.collection("farms/$farmId/saleRecords")
                    .whereEqualTo(customerId, "customerId")
                    .addSnapshotListener(QueryResultCallback(receiver, 21)),
                20,
            ),
        )
    }
}
