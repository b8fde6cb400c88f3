package app.flocks

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import com.prirarix.app.models.FlockAddition
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

/**
 * The same listener serves a query (type 0) and a single document (any other type), so value is
 * cast by type, not by its runtime class.
 */
class FlockQueryListener<T>(
    val owner: FlockRepository,
    val callback: ProducerScope<Any?>,
    val type: Int
) : EventListener<T> {
    override fun onEvent(value: T?, error: FirebaseFirestoreException?) {
        // Type 0 listens to the flock list query, any other type to a single flock document
        when (type) {
            0 -> {
                val snapshot = value as QuerySnapshot?

                if (error != null) {
                    // On error, an empty list is still offered so the collector sees a result
                    // instead of waiting forever.
                    Log.e(owner.tag, "getAdditionFlocks: Error getting documents: ", error)

                    callback.trySend(emptyList<FlockAddition>())
                    return
                }

                // Documents that fail to map are dropped rather than ending the stream; a null
                // snapshot yields an empty list.
                val flocks = snapshot?.documents?.mapNotNull { doc -> doc.toObject(FlockAddition::class.java) } ?: emptyList()

                callback.trySend(flocks)
            }

            else -> {
                val snapshot = value as DocumentSnapshot?

                if (error != null) {
                    // Document listeners offer null on error, matching the missing-document case
                    // below, so collectors treat both alike.
                    Log.w(owner.tag, "Listen failed.", error)

                    callback.trySend(null)
                    return
                }

                // A snapshot can exist for a document that does not, so both checks are needed
                // before mapping.
                if (snapshot != null && snapshot.exists()) {
                    val flock = snapshot.toObject(FlockAddition::class.java)

                    callback.trySend(flock)
                } else {
                    Log.d(owner.tag, "No such document")

                    callback.trySend(null)
                }
            }
        }
    }
}
