package app.data.firestore

import H2.r

import M4.g_2

import O8.q_2

/**
 * Streams the egg additions of one flock within a single farm.
 */
class FetchEggAdditions(
    private val source: EggRepository,
    private val farmId: String,
    private val flockId: String
) {

    // 註冊快照監聽器，並在結束時交由清理動作處理註冊
    suspend operator fun invoke(coroutinescope: q_2) {
        // Documents are filtered on their flockId field equal to flockId; the listener keeps
        // sending a new list on every change.
        val registration: g_2 = source.firestore.a("farms/$farmId/eggAdditions")
            .i(flockId, "flockId")
            .a(QueryResultCallback(coroutinescope, 0))
        // The registration is handed to the cleanup so the listener is removed when the producer
        // scope closes.
        r(coroutinescope, ListenerRegistrationCleanup(registration, 0))
    }
}
