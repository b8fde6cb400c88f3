package app.healthrecords

import app.farm.sync.FarmRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Each snapshot of the farm's diseases collection is emitted as a whole list, so collectors always
 * receive the full current set rather than deltas.
 */
fun FarmRepository.fetchDiseasesForFarm(farmId: String): Flow<List<Disease>> = callbackFlow {
    val registration = firestore
        .collection("farms/$farmId/diseases")
        .addSnapshotListener { snapshot, error ->
            if (error != null) {
                // A listener error ends the flow with that exception; no further snapshots are
                // delivered.
                close(error)
            } else if (snapshot != null) {
                // trySend does not suspend, so if the buffer is full this snapshot is dropped.
                trySend(snapshot.toObjects(Disease::class.java))
            }
        }
    // Keep listening until the collector goes away
    awaitClose { registration.remove() }
}
