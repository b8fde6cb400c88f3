package app.finance

import app.screens.FarmScreens
import java.time.Instant

/**
 * The finance report of one flock: its expenses and sales between startDate and endDate (by
 * default the last fifteen days) and their totals.
 */
data class FinanceReportUiState(
    val flockName: String = "",
    val flockHeaders: List<String> = emptyList(),
    val flockData: List<List<String>> = emptyList(),
    val expenseHeaders: List<String> = emptyList(),
    val expenseData: List<List<String>> = emptyList(),
    val salesHeaders: List<String> = emptyList(),
    val salesData: List<List<String>> = emptyList(),
    val totalIncome: Float = 0f,
    val totalExpense: Float = 0f,
    val startDate: Instant = FarmScreens.fifteenDaysAgo(),
    val endDate: Instant = Instant.now()
)
