/*
 * Streams the egg-addition records of one flock whose date lies between two instants, and keeps
 * the listener registered until the producer closes.
 */
package app.data.firestore

import com.google.firebase.firestore.ListenerRegistration

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import com.google.firebase.Timestamp

import java.time.Instant

class FetchEggAdditionsInRange(
    private val source: EggRepository,
    private val farmId: String,
    private val flockId: String,
    private val startDate: Instant,
    private val endDate: Instant
) {

    // 註冊指定時間範圍內的快照監聽器，並在結束時交由清理動作處理註冊
    suspend operator fun invoke(coroutinescope: ProducerScope<*>) {
        // startAt and endAt are inclusive bounds on the ordered date field, so records stamped
        // exactly at either instant are included. Kind 1 also logs errors. Firestore generally
        // needs a composite index when an equality filter is combined with ordering on another
        // field.
        val registration: ListenerRegistration = source.firestore.collection("farms/$farmId/eggAdditions")
            .whereEqualTo("flockId", flockId)
            .orderBy("date")
            .startAt(Timestamp(startDate))
            .endAt(Timestamp(endDate))
            .addSnapshotListener(QueryResultCallback(coroutinescope, 1))
        coroutinescope.awaitClose(ActionInvoker(registration, 1))
    }
}
