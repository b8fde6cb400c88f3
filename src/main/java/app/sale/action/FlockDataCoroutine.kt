package app.sale.action

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * One class serves both lookups; the id picks which repository stream is forwarded.
 */
internal class FlockDataCoroutine(
    private val viewModel: AddSaleViewModel,
    private val id: Int,
) {
    // id 0 emits the selected customer, any other id the selected flock
    suspend operator fun invoke(collector: FlowCollector<Any?>, element: Pair<String, String?>) {
        val (farmId, referenceId) = element
        when (id) {
            // A null id emits null, as for the flock, until a customer is chosen.
            0 -> collector.emitAll(
                if (referenceId == null) flowOf(null)
                else viewModel.saleRepository.observeCustomer(farmId, referenceId)
            )
            else -> collector.emitAll(
                if (referenceId == null) flowOf(null)
                else viewModel.flockRepository.getFlock(farmId, referenceId)
            )
        }
    }
}
