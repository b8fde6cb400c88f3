/*
 * Streams one flock's weight records whose date lies between two instants into a producer channel,
 * keeping a Firestore snapshot listener registered until the channel closes.
 */
package app.weight

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import app.farm.sync.FarmRepository
import com.google.firebase.Timestamp
import java.time.Instant
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LoadWeightRecordsInRange(
    private val dbHolder: FarmRepository,
    private val farmId: String,
    private val flockId: String,
    private val start: Instant,
    private val end: Instant
)
{
    suspend operator fun invoke(scope: ProducerScope<Any?>)
    {
        val query = dbHolder.firestore.collection("farms/$farmId/weightRecords")
            .whereEqualTo("flockId", flockId)
            .orderBy("date").startAt(Timestamp(start))
            .endAt(Timestamp(end))
            .addSnapshotListener(QueryResultCallback(scope, 23))

        scope.awaitClose(ActionInvoker(query, 22))
    }
}
