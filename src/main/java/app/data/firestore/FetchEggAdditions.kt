/*
 * Streams live egg-addition records for one farm's flock into a producer channel, and keeps the
 * query listener active until that producer closes.
 */
package app.data.firestore

import com.google.firebase.firestore.ListenerRegistration

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FetchEggAdditions(
    private val source: EggRepository,
    private val farmId: String,
    private val flockId: String
) {

    // 註冊快照監聽器，並在結束時交由清理動作處理註冊
    suspend operator fun invoke(coroutinescope: ProducerScope<*>) {
        // The shared callback's kind 0 branch handles each result, and it sends an empty list on
        // error.
        val registration: ListenerRegistration = source.firestore.collection("farms/$farmId/eggAdditions")
            .whereEqualTo("flockId", flockId)
            .addSnapshotListener(QueryResultCallback(coroutinescope, 0))
        coroutinescope.awaitClose(ActionInvoker(registration, 0))
    }
}
