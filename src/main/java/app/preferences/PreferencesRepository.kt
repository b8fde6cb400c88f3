/*
 * Reads and writes one preferences document per farm in the Firestore "preferences" collection,
 * keyed by the farm id. getPreferences wraps a snapshot listener in a Flow that lives as long as
 * its collector. The save methods write the whole object with set, which replaces whatever that
 * document held.
 */
package app.preferences

import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.AppPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * A farm's preferences, one document a farm: preferences/{farmId}.
 */
class PreferencesRepository(
    val firestore: FirebaseFirestore
) {
    /**
     * Streams the farm's preferences; null while none are stored or on error.
     */
    fun getPreferences(farmId: String): Flow<AppPreferences?> = callbackFlow {
        val registration = firestore.collection("preferences").document(farmId)
            .addSnapshotListener { document, error ->
                trySend(if (error != null) null else document?.toObject(AppPreferences::class.java))
            }
        // Cancelling the collector closes the flow, and closing it removes the Firestore listener,
        // so no updates arrive after collection stops.
        awaitClose { registration.remove() }
    }

    /**
     * The same stream as [getPreferences], under the name the dashboard uses.
     */
    fun fetchPreferences(farmId: String): Flow<AppPreferences?> = getPreferences(farmId)

    /**
     * The preferences' id is the farm's id.
     */
    suspend fun savePreferences(appPreferences: AppPreferences) {
        firestore.collection("preferences").document(appPreferences.id).set(appPreferences).await()
    }

    /**
     * Stores the default preferences for a new farm.
     */
    suspend fun saveDefaultPreferences(farmId: String?) {
        // A null farm id writes nothing and returns without error.
        if (farmId == null) return
        savePreferences(AppPreferences(id = farmId))
    }
}
