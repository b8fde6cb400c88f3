/*
 * Streams a farm's feed inventories that are in stock: only documents whose quantity field is a
 * number greater than zero match, so zero, negative or missing quantities are left out.
 */
package app.feed

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class InStockInventoryLoader(
    private val repository: FeedRepository,
    private val farmId: String,
) {
    suspend fun load(scope: ProducerScope<Any?>) {
        val q = repository.firestore.collection("farms/$farmId/feedInventories")
            .whereGreaterThan("quantity", 0)
        val registration = q.addSnapshotListener(QueryResultCallback(scope, 7))
        // Keeps listening until the flow is closed, then removes the listener.
        scope.awaitClose(ActionInvoker(registration, 6))
    }
}
