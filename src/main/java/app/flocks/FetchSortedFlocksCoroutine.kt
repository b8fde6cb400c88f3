/*
 * Listens to a single flock document, whose id is sortBy, and streams it as one FlockAddition or
 * null through FlockQueryListener in mode 1.
 */
package app.flocks

import app.data.firestore.ActionInvoker
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.FlockAddition
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun fetchSortedFlocksCoroutine(scope: ProducerScope<FlockAddition?>, repository: FlockRepository, farmId: String, sortBy: String) {
    val query = (repository.firestore as FirebaseFirestore)
        .collection("farms/$farmId/flocks")
        .document(sortBy)
        .addSnapshotListener(FlockQueryListener(repository, scope, 1))

    // Suspends until the channel closes, then runs the ActionInvoker built from the registration
    // and 1.
    scope.awaitClose(ActionInvoker(query, 1))
}
