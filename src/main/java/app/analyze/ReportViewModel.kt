/*
 * Builds the analysis screen as a flow. The current UI state, the stored farm id and the selected
 * flock id combine into one farm, flock and date-range triple, and each report query restarts from
 * it through transformLatest. Weights, feed reductions, egg additions and preferences go to
 * AnalyzeDataAggregator for the egg and FCR charts. Weights, sales and expenses are grouped per
 * local day here. The flock id comes only from saved state, so without it no range query runs and
 * state never emits.
 */
package app.analyze

import app.chart.ChartPoint
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.firestore.EggRepository
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.feed.FeedRepository
import app.preferences.PreferencesRepository
import app.util.formatDatePart
import com.google.firebase.Timestamp
import com.prirarix.app.models.AppPreferences
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.WeightRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import java.time.LocalDateTime
import java.time.ZoneId

class ReportViewModel(
    savedStateHandle: SavedStateHandle,
    val flockRepository: FarmRepository,
    val weightRepository: EggRepository,
    val feedRepository: FeedRepository,
    val preferencesRepository: PreferencesRepository,
    dataStoreManager: DataStoreManager,
    farmRepository: FarmRepository
) : ViewModel() {

    /**
     * This is the only writable input; changing its date range re-runs every range query.
     */
    val uiState = MutableStateFlow(AnalyzeScreenUiState())
    private val selectedFlockId = MutableStateFlow<String?>(null)
    /**
     * It is uiState overlaid with the chart lists, and it emits only after every source flow has
     * emitted at least once.
     */
    val state: Flow<AnalyzeScreenUiState>

    init {
        // When the key is absent, selectedFlockId stays null and filterNotNull holds back the
        // combined triple.
        val flockIdHex = savedStateHandle.get<String>("FLOCK_ID_HEX")
        if (flockIdHex != null) {
            selectedFlockId.update { flockIdHex }
        }
        // For example, farm "f1", flock "k2" and dates A to B give Triple("f1", "k2", A to B). A
        // change to any of the three sources yields a new triple.
        val combined = combine(
            uiState,
            dataStoreManager.farmIdFlow.filterNotNull(),
            selectedFlockId.filterNotNull()
        ) { currentState, farmId, flockId ->
            Triple(farmId, flockId, currentState.startDate to currentState.endDate)
        }
        // transformLatest cancels the previous fetch when a new triple arrives, so only the latest
        // selection's records flow on.
        val farmDataFlow: Flow<Any?> = combined.filterNotNull()
            .transformLatest { ReportFetcher(0, this@ReportViewModel)(this, it) }

        val flockDataFlow: Flow<Any?> = combined.filterNotNull()
            .transformLatest { ReportFetcher(1, this@ReportViewModel)(this, it) }

        // The flock's weight records in the range, which feed both the charts and
        // weightDataPoints.
        val flockReportsFlow: Flow<Any?> = combined.filterNotNull()
            .transformLatest { FlockFetcher(0, farmRepository)(this, it) }

        val weightsFlow: Flow<Any?> = combined.filterNotNull()
            .transformLatest { ReportFetcher(2, this@ReportViewModel)(this, it) }

        val feedsFlow: Flow<Any?> = combined.filterNotNull()
            .transformLatest { ReportFetcher(3, this@ReportViewModel)(this, it) }

        // Preferences depend only on the farm id, so changing the flock or dates does not re-query
        // them.
        val prefsFlow: Flow<Any?> = dataStoreManager.farmIdFlow.filterNotNull()
            .transformLatest { ReportFetcher(4, this@ReportViewModel)(this, it) }

        // The flock's weights (flockReportsFlow), feed reductions, egg additions (weightsFlow)
        // and preferences make the egg and FCR charts; each must emit once before they appear.
        @Suppress("UNCHECKED_CAST")
        val chartPointsFlow = combine(flockReportsFlow, feedsFlow, weightsFlow, prefsFlow) { weights, reductions, eggAdditions, preferences ->
            AnalyzeDataAggregator(this@ReportViewModel).invoke(
                weights as List<WeightRecord>, reductions as List<FeedReduction>, eggAdditions as List<EggAddition>, preferences as AppPreferences?
            )
        }

        // Weights are averaged per day, while sales (paid plus due) and expenses are summed per
        // day.
        state = combine(
            uiState,
            chartPointsFlow,
            flockReportsFlow,
            flockDataFlow,
            farmDataFlow
        ) { currentState, chartPoints, flockReports, flockData, farmData ->
            @Suppress("UNCHECKED_CAST")
            currentState.copy(
                eggDataPoints = chartPoints.eggDataPoints,
                fcrByBirdWeightDataPoints = chartPoints.fcrByBirdWeightDataPoints,
                fcrByEggWeightDataPoints = chartPoints.fcrByEggWeightDataPoints,
                appPreferences = chartPoints.appPreferences,
                weightDataPoints = perDay((flockReports as List<WeightRecord>).map { it.date to it.weight }, average = true),
                saleDataPoints = perDay((flockData as List<SaleRecord>).map { it.date to it.paidAmount + it.dueAmount }, average = false),
                expenseDataPoints = perDay((farmData as List<ExpenseRecord>).map { it.date to it.amount }, average = false)
            )
        }
    }

    // One point per local day, in the order the days first appear: the day's sum, or its average
    private fun perDay(values: List<Pair<Timestamp?, Float>>, average: Boolean): List<DataPoint> {
        // The LinkedHashMap keeps days in first-seen order, which becomes the x order; the input
        // is not sorted here.
        val byDate = LinkedHashMap<String, MutableList<Float>>()
        for ((date, value) in values) {
            val instant = date?.toInstant()
            // Records without a date share the empty key and collapse into a single point.
            val dateKey = if (instant == null) {
                ""
            } else {
                // The key is day/month/year in the device's default zone, so records near midnight
                // can shift days between zones.
                val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                "${formatDatePart(time.dayOfMonth)}/${formatDatePart(time.monthValue)}/${time.year}"
            }
            byDate.getOrPut(dateKey) { mutableListOf() }.add(value)
        }
        var index = 0.0f
        // For example, (day1, 2), (day1, 4) and (day2, 3) give y values of 3 and 3 when averaged,
        // or 6 and 3 when summed, with x at 0 and 1.
        return byDate.map { (date, dayValues) ->
            val y = if (average) dayValues.average().toFloat() else dayValues.sum()
            // The label keeps everything before the last slash, which drops the year; the empty
            // key stays empty.
            DataPoint(date.substringBeforeLast("/", date), ChartPoint(index++, y))
        }
    }

    // Feed used per unit of weight gained, one point per day with both feed and a weight gain
    fun buildChartPoints(weights: List<WeightRecord>, reductions: List<FeedReduction>): List<DataPoint> {
        // If either list is empty, the result is no points.
        if (weights.isEmpty() || reductions.isEmpty()) {
            return emptyList()
        }
        val feedByDate = LinkedHashMap<String, Double>()
        for (reduction in reductions) {
            val instant = reduction.date?.toInstant()
            var dateKey = ""
            if (instant != null) {
                val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                dateKey = "${formatDatePart(time.dayOfMonth)}/${formatDatePart(time.monthValue)}/${time.year}"
            }
            // Feed quantities on the same day are added together as a Double.
            val current = feedByDate.getOrDefault(dateKey, 0.0)
            feedByDate[dateKey] = reduction.quantity + current
        }

        // Weights on the same day are summed, not averaged, before gains are taken.
        val weightByDate = LinkedHashMap<String, Float>()
        for (record in weights) {
            val instant = record.date?.toInstant()
            val dateKey = if (instant == null) {
                ""
            } else {
                val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                "${formatDatePart(time.dayOfMonth)}/${formatDatePart(time.monthValue)}/${time.year}"
            }
            val current = weightByDate.getOrDefault(dateKey, 0.0f)
            weightByDate[dateKey] = record.weight + current
        }

        val gainByDate = LinkedHashMap<String, Float>()
        val dates = weightByDate.keys.toList()
        // Each weight day is compared with the previous one in first-seen order. The first day has
        // no gain, and days where the weight fell or stayed flat are dropped.
        for (i in 1 until dates.size) {
            val date = dates[i]
            val previousDate = dates[i - 1]
            // Both keys come from weightByDate's own key list, so each lookup finds a value.
            val gain = weightByDate[date]!! - weightByDate[previousDate]!!
            if (gain > 0.0f) {
                gainByDate[date] = gain
            }
        }

        val points = ArrayList<DataPoint>()
        var index = 0.0f
        // Only feed days that also have a positive gain yield a point, and index counts only the
        // points kept, so x has no gaps.
        for (date in feedByDate.keys) {
            val feed = feedByDate[date] ?: 0.0
            val gain = gainByDate[date] ?: 0.0f
            if (gain > 0.0f && feed > 0.0) {
                val label = date.substringBeforeLast("/", date)
                // For example, 10 feed on a day whose weight rose from 2.0 to 2.5 gives 10 / 0.5 =
                // 20.
                points.add(DataPoint(label, ChartPoint(index, (feed / gain).toFloat())))
                index += 1.0f
            }
        }
        return points
    }
}
