/*
 * Streams all entries of a farm's braleZa collection, the same collection saveFeedType writes to,
 * so newly saved entries show up in this listener's later snapshots.
 */
package app.feed

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FeedTypeLoader(
    private val repository: FeedRepository,
    private val farmId: String,
) {
    suspend fun load(scope: ProducerScope<Any?>) {
        val registration = repository.firestore.collection("farms/$farmId/braleZa")
            .addSnapshotListener(QueryResultCallback(scope, 6))
        // Keeps listening until the flow is closed, then removes the listener.
        scope.awaitClose(ActionInvoker(registration, 5))
    }
}
