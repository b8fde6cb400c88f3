package app.feed

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import M4.l_2
import M4.p
import O4.i_2

/**
 * Streams only inventories whose quantity is greater than zero.
 */
class InStockInventoryLoader(
    private val repository: FeedRepository,
    private val farmId: String,
) {
    suspend fun load(scope: ProducerScope<*>) {
        val q = repository.firestore.collection("farms/$farmId/feedInventories")
            .h(p(l_2.a("quantity"), i_2.GREATER_THAN, 0))
        val registration = q.addSnapshotListener(QueryResultCallback(scope, 7))
        // Keeps listening until the flow is closed, then removes the listener.
        scope.awaitClose(ActionInvoker(registration, 6))
    }
}
