package app.data.firestore

import H2.r

import M4.g_2

import O8.q_2

import c4.p

import java.time.Instant

/**
 * Streams one flock's egg additions bounded by startDate and endDate, each converted with p before
 * it reaches the query.
 */
class FetchEggAdditionsInRange(
    private val source: EggRepository,
    private val farmId: String,
    private val flockId: String,
    private val startDate: Instant,
    private val endDate: Instant
) {

    // 註冊指定時間範圍內的快照監聽器，並在結束時交由清理動作處理註冊
    suspend operator fun invoke(coroutinescope: q_2) {
        // Range bounds are applied after the flockId filter; results are decoded through kind 1,
        // which also logs errors.
        val registration: g_2 = source.firestore.a("farms/$farmId/eggAdditions")
            .i(flockId, "flockId")
            .j(p(startDate))
            .k(p(endDate))
            .a(QueryResultCallback(coroutinescope, 1))
        // Without this cleanup the snapshot listener would keep running after the collector stops.
        r(coroutinescope, ListenerRegistrationCleanup(registration, 1))
    }
}
