/*
 * Streams one feed inventory document of a farm: load registers a snapshot listener on
 * farms/<farmId>/feedInventories/<inventoryId>, hands the producer scope to QueryResultCallback,
 * and suspends until the collecting flow closes.
 */
package app.feed

import app.data.firestore.QueryResultCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FeedInventoryByIdLoader(
    private val repository: FeedRepository,
    private val farmId: String,
    private val inventoryId: String,
) {
    suspend fun load(scope: ProducerScope<Any?>) {
        val registration = repository.firestore.collection("farms/$farmId/feedInventories")
            .document(inventoryId)
            .addSnapshotListener(QueryResultCallback(scope, 3))
        // Keeps listening until the flow is closed, then removes the listener.
        scope.awaitClose(DeferredAction(registration, 0))
    }
}
