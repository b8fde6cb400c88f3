/*
 * Merges flow values into a screen state, with the branch chosen by kind. Kind 0 builds
 * TeamManagerUiState, 1 builds AddExpenseRecordUiState, 2 builds AddZenveRixRecordUiState, and any
 * other kind builds AnalyzeScreenUiState. The arguments are untyped and cast at the top of each
 * branch, so callers must pass them in the order and with the types that branch expects, or a
 * ClassCastException is thrown. The analyze branch groups weight and expense records by local
 * calendar day, orders the days, and turns them into indexed chart points.
 */
package app.screens

import app.analyze.AnalyzeScreenUiState
import app.analyze.DataPoint
import app.expense.AddExpenseRecordUiState
import app.zenverix.AddZenveRixRecordUiState
import app.chart.ChartPoint
import app.sales.dayKeyOrder
import app.sales.sumSalesByDate
import app.subscription.SubscriptionUtils
import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.User
import com.prirarix.app.models.WeightRecord
import java.time.LocalDateTime
import java.time.ZoneId

@Suppress("UNCHECKED_CAST")
internal class UiStateBuilder(
    private val kind: Int
) {
    suspend operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? {
        return when(kind) {
            1 -> {
                val uiState = arg1 as AddExpenseRecordUiState
                val flockHexId = arg2 as String
                val flock = arg3 as FlockAddition?
                val categories = arg4 as List<ExpenseCategory>
                val farmId = arg5 as String
                uiState.copy(
                    farmId = farmId,
                    flockHexId = flockHexId,
                    flockName = flock?.name,
                    categories = categories,
                )
            }
            2 -> {
                val currentState = arg1 as AddZenveRixRecordUiState
                val flockHexId = arg2 as String
                val flock = arg3 as FlockAddition?
                val inventories = arg4 as List<FeedInventory>
                val farmId = arg5 as String
                // When the flock is missing, its name becomes null and the bird count becomes 0.
                currentState.copy(
                    farmId = farmId,
                    flockHexId = flockHexId,
                    flockName = flock?.name,
                    numberOfBirds = flock?.numberOfActiveBirds ?: 0,
                    feedInventories = inventories,
                )
            }
            0 -> {
                val currentState = arg1 as TeamManagerUiState
                val user = arg2 as User
                val farm = arg3 as Farm
                val teamMembers = arg4 as List<FarmInvitation>
                val invites = arg5 as List<FarmInvitation>
                 // isLoading turns false here. Limits and the plan name are both taken from the
                 // user.
                 currentState.copy(
                    invites = invites,
                    farm = farm,
                     teamMembers = teamMembers,
                    isLoading = false,
                     limits = user.limits,
                     currentPlanName = SubscriptionUtils.planName(user.subscription)
                )
            }
            else -> {
                val currentAnalyzeData = arg1 as AnalyzeScreenUiState
                val fullData = arg2 as AnalyzeScreenUiState
                val weightList = arg3 as List<WeightRecord>
                val expensesList = arg4 as List<ExpenseRecord>
                val salesList = arg5 as List<SaleRecord>
                // Weights recorded on the same day are summed. For example, records of 2.5 and 1.5
                // on one day give 4.0 under that day's key.
                val weightMap = mutableMapOf<String, Float>()
                weightList.forEach { record ->
                    val instant = record.date?.toInstant()
                    val key = instant?.let {
                        /**
                         * ZoneId.systemDefault makes the day boundary follow the device time zone.
                         */
                        val time = LocalDateTime.ofInstant(it, ZoneId.systemDefault())
                        "${time.dayOfMonth.toString().padStart(2, '0')}/${time.monthValue.toString().padStart(2, '0')}/${time.year}"
                    }.orEmpty()
                    weightMap[key] = weightMap.getOrDefault(key, 0f) + record.weight
                }
                var totalWeight = 0f
                // Keys are "dd/MM/yyyy" strings, sorted by year, month and day.
                val weightDataPoints = weightMap.keys.sortedWith(dayKeyOrder).mapIndexed { index, key ->
                    val current = weightMap[key] ?: 0f
                    // Each point holds the change from the previous day's total, not the total
                    // itself. Because totalWeight starts at 0, days with totals 4.0, 6.0 and 5.5
                    // give 4.0, 2.0 and -0.5.
                    val diff = current - totalWeight
                    totalWeight = current
                    // substringBeforeLast drops the year from the label, leaving "dd/MM". The x
                    // value is the day's position in the sorted list.
                    DataPoint(key.substringBeforeLast("/", key), ChartPoint(index.toFloat(), diff))
                }
                val expenseMap = mutableMapOf<String, Float>()
                expensesList.forEach { record ->
                    val instant = record.date?.toInstant()
                    val key = instant?.let {
                        val time = LocalDateTime.ofInstant(it, ZoneId.systemDefault())
                        "${time.dayOfMonth.toString().padStart(2, '0')}/${time.monthValue.toString().padStart(2, '0')}/${time.year}"
                    }.orEmpty()
                    expenseMap[key] = expenseMap.getOrDefault(key, 0f) + record.amount
                }
                // Same date ordering as the weights, so expenses sort by year, month and then
                // day.
                val formattedExpenseMap = expenseMap.toSortedMap(dayKeyOrder)
                // Unlike the weights, expense points carry each day's summed amount directly, with
                // the sorted position as x.
                val expenseDataPoints = formattedExpenseMap.entries.mapIndexed { index, entry ->
                    DataPoint(entry.key.substringBeforeLast("/", entry.key), ChartPoint(index.toFloat(), entry.value))
                }
                val saleDataPoints = sumSalesByDate(salesList)
                // Egg and both FCR point lists, along with the preferences, are copied unchanged
                // from fullData. Only weights, expenses and sales are rebuilt.
                return currentAnalyzeData.copy(
                    eggDataPoints = fullData.eggDataPoints,
                    weightDataPoints = weightDataPoints,
                    expenseDataPoints = expenseDataPoints,
                    saleDataPoints = saleDataPoints,
                    fcrByBirdWeightDataPoints = fullData.fcrByBirdWeightDataPoints,
                    fcrByEggWeightDataPoints = fullData.fcrByEggWeightDataPoints,
                    appPreferences = fullData.appPreferences
                )
            }
        }
    }
}
