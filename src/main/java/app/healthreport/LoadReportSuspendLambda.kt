/*
 * Loads one input of the report for the view model. Case 0 forwards the flock flow for a (farm id,
 * flock id) pair. Any other case runs a HealthRangeQuery over the date range inside a callbackFlow
 * and forwards what it sends. Calls come from transformLatest, so a newer input cancels the
 * running emitAll.
 */
package app.healthreport

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.callbackFlow
import app.poultry.history.HealthRangeQuery
import java.time.Instant

internal class LoadReportSuspendLambda(
    private val caseIndex: Int,
    private val viewModel: HealthRecordsReportViewModel
) {
    suspend fun load(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            0 -> {
                val (farmId, flockId) = value as Pair<String, String>
                val repo = viewModel.farmRepository
                collector.emitAll(repo.getFlock(farmId, flockId))
            }
            else -> {
                val (farmId, flockId, dateRange) = value as Triple<String, String, Pair<*, *>>
                // The range arrives as an untyped Pair, so both ends are cast back to Instant.
                val startDate = dateRange.first as Instant
                val endDate = dateRange.second as Instant
                collector.emitAll(
                    callbackFlow<Any?> {
                        HealthRangeQuery(
                            viewModel.reportRepository,
                            farmId,
                            flockId,
                            startDate,
                            endDate,
                        ).invoke(this)
                    }
                )
            }
        }
    }
}
