/*
 * Listens to every flock document under the given farm and sends each update, filtered by sale
 * type through SaleTypeFilterListener, into the producer channel.
 */
package app.flocks

import kotlinx.coroutines.channels.awaitClose
import app.data.firestore.ActionInvoker
import kotlinx.coroutines.channels.ProducerScope
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.SaleType

suspend fun fetchFilteredFlocksCoroutine(
    scope: ProducerScope<Any?>,
    repository: FlockRepository,
    farmId: String,
    saleType: SaleType
) {
    val query = (repository.firestore as FirebaseFirestore)
        .collection("farms/$farmId/flocks")
        .addSnapshotListener(SaleTypeFilterListener(repository, scope, saleType))

    // Suspends until the channel closes, then runs the ActionInvoker built from the listener
    // registration and 13.
    scope.awaitClose(ActionInvoker(query, 13))
}
