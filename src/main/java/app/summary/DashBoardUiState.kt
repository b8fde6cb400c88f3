/*
 * Holds one immutable snapshot of every figure the dashboard shows for a single flock. Each field
 * defaults to zero, false or null until data arrives.
 */
package app.summary

import com.prirarix.app.models.AppPreferences

/**
 * The view model fills this in stage by stage with copy, and each stage sets just the fields it
 * owns.
 */
data class DashboardUiState(
    val flockHexId: String? = null,
    val mortality: Int = 0,
    val flockAge: Long = 0L,
    val goodTrays: Int = 0,
    val badTrays: Int = 0,
    val goodEggs: Int = 0,
    val badEggs: Int = 0,
    val showEggSummaryCard: Boolean = false,
    val totalFeedCost: Float = 0.0f,
    val totalExpenseCost: Float = 0.0f,
    val totalHealthCheckCost: Float = 0.0f,
    val totalSales: Float = 0.0f,
    val avgFeedConsumedPerBird: Float = 0.0f,
    val avgWeightPerBird: Float = 0.0f,
    val totalActiveBirds: Int = 0,
    val isMaleBird: Boolean = false,
    val totalHealthEvents: Int = 0,
    val appPreferences: AppPreferences = AppPreferences(),
)
