package app.farm

import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Farm
import com.prirarix.app.models.User
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The farms and their users: farms/{farmId} and users/{uid}.
 */
class FarmDataRepository(
    val firestore: FirebaseFirestore
) {
    /**
     * Streams the user's document; null while it is missing or on error.
     */
    fun observeUser(uid: String): Flow<User?> = callbackFlow {
        val registration = firestore.collection("users").document(uid)
            .addSnapshotListener { document, error ->
                trySend(if (error != null) null else document?.toObject(User::class.java))
            }
        awaitClose { registration.remove() }
    }

    /**
     * Streams the farm's document; null while it is missing or on error.
     */
    fun observeFarm(farmId: String): Flow<Farm?> = callbackFlow {
        val registration = firestore.collection("farms").document(farmId)
            .addSnapshotListener { document, error ->
                trySend(if (error != null) null else document?.toObject(Farm::class.java))
            }
        awaitClose { registration.remove() }
    }
}
