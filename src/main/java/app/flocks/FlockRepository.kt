package app.flocks

import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.FlockAddition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * Firestore access for one farm's flocks, with paths rooted at farms/{farmId}/flocks.
 */
class FlockRepository(
    val firestore: FirebaseFirestore,
) {
    val tag: String = "FlockRepository"

    /**
     * The farm's flocks ordered by acquisition date, again on every change.
     */
    fun observeFlocks(farmId: String): Flow<List<FlockAddition>> =
        callbackFlow { fetchFlocksCoroutine(this, this@FlockRepository, farmId) }

    /**
     * One flock, again on every change; null while the document is missing.
     */
    fun getFlock(farmId: String, flockId: String): Flow<FlockAddition?> =
        callbackFlow { fetchSortedFlocksCoroutine(this, this@FlockRepository, farmId, flockId) }

    /**
     * Reads one flock once; null when the document is missing.
     */
    suspend fun fetchFlock(farmId: String, flockId: String): FlockAddition? =
        firestore.collection("farms/$farmId/flocks").document(flockId).get().await()
            .toObject(FlockAddition::class.java)

    suspend fun delete(farmId: String, flockId: String) {
        firestore.collection("farms/$farmId/flocks").document(flockId).delete().await()
    }
}
