/*
 * Streams weight records into a flow collector, choosing the query by a case index fixed at
 * construction. Case 0 reads the input as a farm id, an optional flock id and a start/end Instant
 * pair, and emits that range's records. Any other index reads the input as an id pair and emits
 * every loaded record. Because it runs inside transformLatest, a newer input cancels the emitAll
 * still in progress.
 */
package app.analyze

import app.farm.sync.FarmRepository
import app.weight.getWeightRecordsInRange
import app.weight.loadWeightRecords
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlockFetcher(
    private val caseIndex: Int,
    private val flockRepository: FarmRepository
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        val flockRepo = flockRepository
        when (caseIndex) {
            0 -> {
                val selection = input as Triple<String, String?, Pair<Instant, Instant>>
                // A missing flock id is passed on as an empty string, so the query still runs.
                val flockId = selection.second ?: ""
                val startDate = selection.third.first
                val endDate = selection.third.second
                collector.emitAll(flockRepo.getWeightRecordsInRange(selection.first, flockId, startDate, endDate))
            }
            else -> {
                val ids = input as Pair<String, String>
                collector.emitAll(flockRepo.loadWeightRecords(ids.first, ids.second))
            }
        }
    }
}
