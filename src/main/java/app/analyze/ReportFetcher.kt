/*
 * Streams one report query into a flow collector, choosing it by a case index fixed at
 * construction and reading the repositories from the ReportViewModel it is given. Cases 0 to 3
 * read the input as a triple of farm id, optional flock id and a start/end Instant pair. They then
 * emit the expense, sale, egg or feed-reduction records in that range. Every other index,
 * negatives included, treats the input as a bare farm id and emits its preferences. Called inside
 * transformLatest, emitAll keeps forwarding until a newer input cancels it.
 */
package app.analyze

import app.repository.getExpenseRecordsInRange
import app.repository.getSaleRecordsInRange
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ReportFetcher(
    private val caseIndex: Int,
    private val viewModel: ReportViewModel
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        val prefsRepo = viewModel.preferencesRepository
        val flockRepo = viewModel.flockRepository
        val weightRepo = viewModel.weightRepository
        val feedRepo = viewModel.feedRepository
        when (caseIndex) {
            0 -> {
                // The cast checks only that the input is a Triple, because generic arguments are
                // erased; a wrong element type fails later, where a field is used.
                val selection = input as Triple<String, String?, Pair<Instant, Instant>>
                val farmId = selection.first
                // A null flock id becomes an empty string rather than skipping the query.
                val flockId = selection.second ?: ""
                val startDate = selection.third.first
                val endDate = selection.third.second
                collector.emitAll(flockRepo.getExpenseRecordsInRange(farmId, flockId, startDate, endDate))
            }

            1 -> {
                val selection = input as Triple<String, String?, Pair<Instant, Instant>>
                collector.emitAll(
                    flockRepo.getSaleRecordsInRange(
                        selection.first,
                        selection.second ?: "",
                        selection.third.first,
                        selection.third.second
                    )
                )
            }

            2 -> {
                val selection = input as Triple<String, String?, Pair<Instant, Instant>>
                val farmId = selection.first
                val flockId = selection.second ?: ""
                val startDate = selection.third.first
                val endDate = selection.third.second
                // Egg records come from weightRepository, which is typed as EggRepository.
                collector.emitAll(weightRepo.getEggRecords(farmId, flockId, startDate, endDate))
            }

            3 -> {
                val selection = input as Triple<String, String?, Pair<Instant, Instant>>
                collector.emitAll(
                    feedRepo.getFeedReductionsInRange(
                        selection.first,
                        selection.second ?: "",
                        selection.third.first,
                        selection.third.second
                    )
                )
            }

            else -> {
                // This branch runs for case 4 and any index outside 0 to 3, and it expects a plain
                // String.
                val farmId = input as String
                collector.emitAll(prefsRepo.getPreferences(farmId))
            }
        }
    }
}
