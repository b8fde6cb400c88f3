/*
 * Flow transform body that takes a (farmId, hexId) pair and forwards every value of a callbackFlow
 * built from FlockHealthQuery for those ids. Both kind branches build the same query.
 */
package app.healthrecord.ui

import app.farm.sync.FarmRepository
import app.poultry.history.FlockHealthQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the health records of the farm and flock given as a (farmId, hexId) pair.
 */
class ObserveFarmFlockCoroutine(
    val repository: FarmRepository,
    val kind: Int
) : suspend (FlowCollector<Any?>, Pair<String, String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, ids: Pair<String, String>) {
        when (kind) {
            0 -> {
                val farmId = ids.first
                val hexId = ids.second
                // emitAll collects the inner flow and emits each of its items into the collector,
                // and it stays suspended for as long as that flow keeps running.
                collector.emitAll(callbackFlow(FlockHealthQuery(repository, farmId, hexId)))
            }
            else -> {
                val farmId = ids.first
                val hexId = ids.second
                collector.emitAll(callbackFlow(FlockHealthQuery(repository, farmId, hexId)))
            }
        }
    }
}
