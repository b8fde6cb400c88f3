package app.flocks

import android.util.Log
import channels.DiseaseRepositoryHolder
import channels.SetEggWeightInGram
import com.prirarix.app.models.FlockAddition
import store.DocumentResult
import store.QueryResult
import store.SnapshotListener
import store.StoreException

/**
 * The same listener serves a query (type 0) and a single document (any other type), so value is
 * cast by type, not by its runtime class.
 */
class FlockQueryListener(
    val owner: FlockRepository,
    val callback: DiseaseRepositoryHolder,
    val type: Int
) : SnapshotListener<Any?> {
    override fun onEvent(value: Any?, error: StoreException?) {
        // Type 0 listens to the flock list query, any other type to a single flock document
        when (type) {
            0 -> {
                val snapshot = value as QueryResult?

                if (error != null) {
                    // On error, an empty list is still offered so the collector sees a result
                    // instead of waiting forever.
                    Log.e(owner.tag as String, "getAdditionFlocks: Error getting documents: ", error)

                    (callback as SetEggWeightInGram).offer(emptyList<FlockAddition>())
                    return
                }

                // Documents that fail to map are dropped rather than ending the stream; a null
                // snapshot yields an empty list.
                val flocks = snapshot?.documents()?.mapNotNull { doc -> doc.toObject(FlockAddition::class.java) } ?: emptyList()

                (callback as SetEggWeightInGram).offer(flocks)
            }

            else -> {
                val snapshot = value as DocumentResult?

                if (error != null) {
                    // Document listeners offer null on error, matching the missing-document case
                    // below, so collectors treat both alike.
                    Log.w(owner.tag as String, "Listen failed.", error)

                    (callback as SetEggWeightInGram).offer(null)
                    return
                }

                // A snapshot can exist for a document that does not, so both checks are needed
                // before mapping.
                if (snapshot != null && snapshot.document != null) {
                    val flock = snapshot.toObject(FlockAddition::class.java)

                    (callback as SetEggWeightInGram).offer(flock)
                } else {
                    Log.d(owner.tag as String, "No such document")

                    (callback as SetEggWeightInGram).offer(null)
                }
            }
        }
    }
}
