/*
 * Streams one flock's feed reductions whose date falls within a time window, listening until the
 * collecting flow closes.
 */
package app.feed

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import com.google.firebase.Timestamp
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.time.Instant

class FeedReductionRangeLoader(
    private val repository: FeedRepository,
    private val farmId: String,
    private val flockId: String,
    private val startDate: Instant,
    private val endDate: Instant,
) {
    suspend fun load(scope: ProducerScope<Any?>) {
        val q = repository.firestore.collection("farms/$farmId/feedReductions")
            .whereEqualTo("flockId", flockId)
        // startAt and endAt are both inclusive, so a reduction dated exactly at startDate or
        // endDate is kept; results come sorted by date ascending, and orderBy leaves out documents
        // without a date field.
        val q2 = q.orderBy("date").startAt(Timestamp(startDate)).endAt(Timestamp(endDate))
        val registration = q2.addSnapshotListener(QueryResultCallback(scope, 5))
        // Keeps listening until the flow is closed, then removes the listener.
        scope.awaitClose(ActionInvoker(registration, 4))
    }
}
