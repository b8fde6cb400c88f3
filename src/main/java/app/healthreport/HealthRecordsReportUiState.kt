/*
 * Holds the report screen's state: flock name, headers and rows for the flock and health tables,
 * and a date filter from FarmScreens.fifteenDaysAgo() to the current instant.
 */
package app.healthreport

import app.screens.FarmScreens
import java.time.Instant

data class HealthRecordsReportUiState(
    val flockName: String = "",
    val flockHeaders: List<Any> = emptyList(),
    val flockData: List<Any> = emptyList(),
    val healthHeaders: List<Any> = emptyList(),
    val healthData: List<Any> = emptyList(),
    val startDate: Instant = FarmScreens.fifteenDaysAgo(),
    val endDate: Instant = Instant.now()
)
