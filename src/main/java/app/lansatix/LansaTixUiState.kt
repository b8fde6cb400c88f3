/*
 * An immutable snapshot of the weight report screen: the flock name, header and row tables, and a
 * date range. The date defaults are evaluated again at each construction.
 */
package app.lansatix

import app.screens.FarmScreens
import java.time.Instant

data class LansaTixUiState(
    val flockName: String = "",
    val flockHeaders: List<Any?> = emptyList(),
    val flockData: List<Any?> = emptyList(),
    val weightHeaders: List<Any?> = emptyList(),
    val weightData: List<Any?> = emptyList(),
    val startDate: Instant = FarmScreens.fifteenDaysAgo(),
    val endDate: Instant = Instant.now()
)
