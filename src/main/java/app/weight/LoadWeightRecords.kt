/*
 * Streams one flock's weight records from a farm's Firestore collection into a producer channel
 * through a snapshot listener, suspending until that channel closes.
 */
package app.weight

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import app.farm.sync.FarmRepository
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LoadWeightRecords(
    private val dbHolder: FarmRepository,
    private val farmId: String,
    private val flockId: String
)
{
    suspend operator fun invoke(scope: ProducerScope<Any?>)
    {
        val query = dbHolder.firestore.collection("farms/$farmId/weightRecords")
            .whereEqualTo("flockId", flockId)

        val registration = query.addSnapshotListener(QueryResultCallback(scope, 22))
        // awaitClose suspends here until the channel is closed or cancelled, then runs the close
        // action built from the listener registration.
        scope.awaitClose(ActionInvoker(registration, 21))
    }
}
