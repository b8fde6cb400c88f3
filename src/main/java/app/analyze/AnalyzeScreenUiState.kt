/*
 * Holds one snapshot of the analysis screen: six chart series that default to empty, a date window
 * from FarmScreens.fifteenDaysAgo() to the moment the state is built, and the preferences in use.
 * AnalyzeDataAggregator fills only the egg and two FCR series, leaving weight, expense and sale
 * empty.
 */
package app.analyze

import app.screens.FarmScreens
import com.prirarix.app.models.AppPreferences
import java.time.Instant

data class AnalyzeScreenUiState(
    val eggDataPoints: List<DataPoint> = emptyList(),
    val weightDataPoints: List<DataPoint> = emptyList(),
    val expenseDataPoints: List<DataPoint> = emptyList(),
    val saleDataPoints: List<DataPoint> = emptyList(),
    val fcrByBirdWeightDataPoints: List<DataPoint> = emptyList(),
    val fcrByEggWeightDataPoints: List<DataPoint> = emptyList(),
    val startDate: Instant = FarmScreens.fifteenDaysAgo(),
    val endDate: Instant = Instant.now(),
    val appPreferences: AppPreferences = AppPreferences()
)
