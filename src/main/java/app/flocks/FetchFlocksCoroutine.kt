/*
 * Streams the farm's flocks, ordered by dateOfAcquisition, into the channel as whole lists through
 * FlockQueryListener in mode 0.
 */
package app.flocks

import app.data.firestore.ActionInvoker
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.FlockAddition
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun fetchFlocksCoroutine(scope: ProducerScope<List<FlockAddition>>, repository: FlockRepository, farmId: String) {
    val query = (repository.firestore as FirebaseFirestore)
        .collection("farms/$farmId/flocks")
        .orderBy("dateOfAcquisition")
        .addSnapshotListener(FlockQueryListener(repository, scope, 0))

    // Keeps the producer alive until the channel closes, then runs the ActionInvoker built from
    // the registration and 12.
    scope.awaitClose(ActionInvoker(query, 12))
}
