package app.repository

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import app.data.collectFeed
import kotlinx.coroutines.CoroutineScope

/**
 * Streams all sale records of a farm sorted ascending by date.
 */
class FarmSaleDatesFlow(
    private val repository: FarmRepository,
    private val farmId: String,
) {
    suspend fun execute(receiver: CoroutineScope) {
        collectFeed(
            receiver,
            ActionInvoker(
                repository.firestore.collection("farms/$farmId/saleRecords").orderBy("date").addSnapshotListener(QueryResultCallback(receiver, 20)),
                19,
            ),
        )
    }
}
