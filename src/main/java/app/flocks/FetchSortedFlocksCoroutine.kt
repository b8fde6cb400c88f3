package app.flocks

import kotlinx.coroutines.channels.awaitClose
import app.feed.DeferredAction
import kotlinx.coroutines.channels.ProducerScope
import com.google.firebase.firestore.FirebaseFirestore

/**
 * sortBy is used as a document id, so this watches one flock, not a sorted list.
 */
suspend fun fetchSortedFlocksCoroutine(scope: ProducerScope<Any?>, repository: FlockRepository, farmId: String, sortBy: String) {
    val query = (repository.firestore as FirebaseFirestore)
        .collection("farms/$farmId/flocks")
        .document(sortBy)
        .addSnapshotListener(FlockQueryListener(repository, scope, 1))

    // Closing the scope removes the document listener.
    scope.awaitClose(DeferredAction(query, 1))
}
