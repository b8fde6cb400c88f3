package app.flocks

import app.data.awaitClose
import app.data.firestore.ActionInvoker
import channels.DiseaseRepositoryHolder
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Streams the flock list ordered by acquisition date until the collector closes.
 */
suspend fun fetchFlocksCoroutine(scope: DiseaseRepositoryHolder, repository: FlockRepository, farmId: String) {
    val query = (repository.firestore as FirebaseFirestore)
        .a("farms/$farmId/flocks")
        .orderBy("dateOfAcquisition")
        .addSnapshotListener(FlockQueryListener(repository, scope, 0))

    // The listener registration is removed only when the scope closes.
    awaitClose(scope, ActionInvoker(query, 12))
}
