package app.flocks

import app.data.awaitClose
import app.feed.DeferredAction
import channels.DiseaseRepositoryHolder
import com.google.firebase.firestore.FirebaseFirestore

/**
 * sortBy is used as a document id, so this watches one flock, not a sorted list.
 */
suspend fun fetchSortedFlocksCoroutine(scope: DiseaseRepositoryHolder, repository: FlockRepository, farmId: String, sortBy: String) {
    val query = (repository.firestore as FirebaseFirestore)
        .a("farms/$farmId/flocks")
        .document(sortBy)
        .addSnapshotListener(FlockQueryListener(repository, scope, 1))

    // Closing the scope removes the document listener.
    awaitClose(scope, DeferredAction(query, 1))
}
