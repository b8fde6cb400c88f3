/*
 * Turns Firestore snapshot events into values sent on a producer channel. The type given by the
 * caller must match the listener it is registered on: mode 0 expects QuerySnapshot values and
 * sends lists, while any other mode expects DocumentSnapshot values and sends one flock or null.
 * Errors are logged and sent as an empty result, so collectors get a value on every event.
 */
package app.flocks

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.prirarix.app.models.FlockAddition
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/**
 * callback is ProducerScope<*>, which cannot accept sends, so each send casts it to
 * SendChannel<Any?>. trySend is used because it does not suspend inside this plain callback.
 */
@Suppress("UNCHECKED_CAST")
class FlockQueryListener<T>(
    val owner: FlockRepository,
    val callback: ProducerScope<*>,
    val type: Int
) : EventListener<T> {
    override fun onEvent(value: T?, error: FirebaseFirestoreException?) {
        // Type 0 listens to the flock list query, any other type to a single flock document
        when (type) {
            0 -> {
                val snapshot = value as QuerySnapshot?

                if (error != null) {
                    Log.e(owner.tag as String, "getAdditionFlocks: Error getting documents: ", error)

                    (callback as SendChannel<Any?>).trySend(emptyList<FlockAddition>())
                    return
                }

                // Documents that map to null are dropped, and a null snapshot with no error also
                // gives an empty list.
                val flocks = snapshot?.documents?.mapNotNull { doc -> doc.toObject(FlockAddition::class.java) } ?: emptyList()

                (callback as SendChannel<Any?>).trySend(flocks)
            }

            else -> {
                val snapshot = value as DocumentSnapshot?

                if (error != null) {
                    Log.w(owner.tag as String, "Listen failed.", error)

                    (callback as SendChannel<Any?>).trySend(null)
                    return
                }

                // A missing document and a listen error both reach the collector as null, so null
                // alone cannot tell them apart.
                if (snapshot != null && snapshot.exists()) {
                    val flock = snapshot.toObject(FlockAddition::class.java)

                    (callback as SendChannel<Any?>).trySend(flock)
                } else {
                    Log.d(owner.tag as String, "No such document")

                    (callback as SendChannel<Any?>).trySend(null)
                }
            }
        }
    }
}
