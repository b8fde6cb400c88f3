/*
 * Forwards one repository stream into the caller's collector: index 0 gives the flock, 1 its egg
 * records, and anything else the farm's preferences.
 */
package app.summary

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.loadFlockSuspend(
    index: Int,
    value: Any?,
    viewModel: DashboardViewModel,
) {
    when (index) {
        0 -> {
            val (farmId, flockId) = value as Pair<*, *>
            emitAll(viewModel.flockRepository.getFlock(farmId as String, flockId as String))
        }

        1 -> {
            val (farmId, flockId) = value as Pair<*, *>
            emitAll(viewModel.farmRepository.getEggRecords(farmId as String, flockId as String))
        }

        else -> {
            // Here value is a bare farm id string rather than a pair, matching the preferences
            // stream that only tracks the farm.
            emitAll(viewModel.preferencesRepository.getPreferences(value as String))
        }
    }
}
