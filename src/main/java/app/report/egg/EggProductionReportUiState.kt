/*
 * Immutable UI state for the egg production report, holding the flock name, two header/data table
 * pairs and a date range; startDate defaults to FarmScreens.fifteenDaysAgo() and endDate to
 * Instant.now() at the moment each instance is built.
 */
package app.report.egg

import app.screens.FarmScreens
import java.time.Instant

data class EggProductionReportUiState(
    val flockName: String = "",
    val flockHeaders: List<Any?> = listOf(),
    val flockData: List<Any?> = listOf(),
    val productionHeaders: List<Any?> = listOf(),
    val productionData: List<Any?> = listOf(),
    val startDate: Instant = FarmScreens.fifteenDaysAgo(),
    val endDate: Instant = Instant.now()
)
