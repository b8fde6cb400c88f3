/*
 * Streams a farm's feed reductions for a single flock, listening until the flow closes.
 */
package app.feed

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FeedReductionLoader(
    private val repository: FeedRepository,
    private val farmId: String,
    private val flockId: String,
) {
    suspend fun load(scope: ProducerScope<Any?>) {
        // The filter keeps only documents whose flockId equals the given id exactly, so documents
        // lacking that field or holding another id never appear.
        val registration = repository.firestore.collection("farms/$farmId/feedReductions")
            .whereEqualTo("flockId", flockId)
            .addSnapshotListener(QueryResultCallback(scope, 4))
        // Keeps listening until the flow is closed, then removes the listener.
        scope.awaitClose(ActionInvoker(registration, 3))
    }
}
