/*
 * Streams either expense or sale records for one farm and flock into the caller's collector,
 * chosen by index.
 */
package app.summary

import app.farm.sync.FarmRepository
import app.repository.fetchExpenseRecords
import app.repository.fetchSaleRecords
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.flockSuspend(index: Int, pair: Any?, repository: FarmRepository) {
    // The pair must hold two strings, or the casts throw ClassCastException; any index other than
    // 0 selects sales.
    val (farmId, flockId) = pair as Pair<*, *>
    when (index) {
        0 -> {
            emitAll(repository.fetchExpenseRecords(farmId as String, flockId as String))
        }

        else -> {
            emitAll(repository.fetchSaleRecords(farmId as String, flockId as String))
        }
    }
}
