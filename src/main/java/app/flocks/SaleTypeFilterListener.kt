/*
 * Filters the farm's flock list by sale type on each query snapshot and sends the result on the
 * channel.
 */
package app.flocks

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleType
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

class SaleTypeFilterListener(
    val repository: FlockRepository,
    val callback: ProducerScope<Any?>,
    val saleType: SaleType
) : EventListener<QuerySnapshot?> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // A failed listen sends an empty list instead of stopping, so the flow keeps running.
        if (error != null) {
            Log.w(repository.tag, "Listen failed.", error)

            callback.trySend(emptyList<FlockAddition>())

            return
        }

        val flocks = value?.documents?.mapNotNull { doc -> doc.toObject(FlockAddition::class.java) } ?: emptyList()

        callback.trySend(
            when (saleType) {
                // A flock counts for egg sales if any one of its four counts is positive, for
                // example goodTrays 0, badTrays 0, goodEggs 3 and badEggs 0 passes.
                SaleType.EGG -> flocks.filter { flock ->
                    flock.goodTrays > 0
                            || flock.badTrays > 0
                            || flock.goodEggs > 0
                            || flock.badEggs > 0
                }

                // Bird sales keep flocks with at least one active bird, sorted from the oldest
                // dateOfAcquisition, while other sale types get the full list in snapshot order.
                SaleType.BIRD -> flocks.filter { flock -> flock.numberOfActiveBirds > 0 }.sortedBy { flock -> flock.dateOfAcquisition }

                else -> flocks
            }
        )
    }
}
