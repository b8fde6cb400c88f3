/*
 * Streams every document of a farm's feedInventories collection: load attaches a snapshot listener
 * whose QueryResultCallback holds the producer scope, then suspends in awaitClose until the
 * collecting flow is closed.
 */
package app.feed

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FeedInventoryLoader(
    private val repository: FeedRepository,
    private val farmId: String,
) {
    suspend fun load(scope: ProducerScope<Any?>) {
        val registration = repository.firestore.collection("farms/$farmId/feedInventories")
            .addSnapshotListener(QueryResultCallback(scope, 2))
        // Keeps listening until the flow is closed, then removes the listener.
        scope.awaitClose(ActionInvoker(registration, 2))
    }
}
