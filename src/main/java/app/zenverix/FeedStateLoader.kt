/*
 * Forwards one flow into the collector: in mode 0 the flock flow for a farm/flock pair, in any
 * other mode the in-stock inventory flow for a farm ID.
 */
package app.zenverix

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FeedStateLoader(private val mode: Int, private val viewModel: AddFeedConsumptionViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                // A value that is not a Pair makes this cast throw ClassCastException.
                val (farmId, flockId) = value as Pair<String, String>
                collector.emitAll(viewModel.flockRepository.getFlock(farmId, flockId))
            }
            else -> {
                val farmId = value as String
                collector.emitAll(viewModel.repository.inStockInventoryFlow(farmId))
            }
        }
    }
}
