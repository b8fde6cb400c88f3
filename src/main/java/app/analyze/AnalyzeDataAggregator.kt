/*
 * Turns egg additions, weight records and feed reductions into the chart series of the analysis
 * screen. Egg additions are summed per local calendar day into four maps that share the same keys,
 * then read back in first-seen date order as egg-count points with x = 0, 1, 2 and so on. Both FCR
 * series come from owner.buildChartPoints with the same feed data: once with the body weight
 * records, once with weight records built from each egg addition.
 */
package app.analyze

import app.chart.ChartPoint
import com.google.firebase.Timestamp
import com.prirarix.app.models.AppPreferences
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.WeightRecord
import java.time.LocalDateTime
import java.time.ZoneId

class AnalyzeDataAggregator(private val owner: ReportViewModel) {
    fun invoke(
        bodyWeightData: List<WeightRecord>,
        eggWeightData: List<FeedReduction>,
        eggAdditions: List<EggAddition>,
        preferences: AppPreferences?
    ): AnalyzeScreenUiState {
        val appPreferences = preferences ?: AppPreferences()
        val traySize = appPreferences.eggTraySize
        
        val goodTraysMap = mutableMapOf<String, Int>()
        val badTraysMap = mutableMapOf<String, Int>()
        val goodEggsMap = mutableMapOf<String, Int>()
        val badEggsMap = mutableMapOf<String, Int>()
        
        // An addition with no date gets the key "", so all undated additions fall into one bucket;
        // mutableMapOf keeps insertion order, which fixes the x order below.
        eggAdditions.forEach { egg ->
            val dateStr = egg.date?.let { dateWrapper ->
                dateWrapper.toInstant().let { instant ->
                    val localDate = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                    "${H2.f_2.X(localDate.dayOfMonth)}/${H2.f_2.X(localDate.monthValue)}/${localDate.year}"
                }
            } ?: ""
            
            goodTraysMap[dateStr] = (goodTraysMap[dateStr] ?: 0) + egg.goodTrays
            badTraysMap[dateStr] = (badTraysMap[dateStr] ?: 0) + egg.badTrays
            goodEggsMap[dateStr] = (goodEggsMap[dateStr] ?: 0) + egg.goodEggs
            badEggsMap[dateStr] = (badEggsMap[dateStr] ?: 0) + egg.badEggs
        }
        
        var index = 0f
        val previousDaysEggDataPoints = mutableListOf<DataPoint>()
        goodTraysMap.keys.toList().forEach { dateStr ->
            val good_trays = goodTraysMap[dateStr] ?: 0
            val bad_trays = badTraysMap[dateStr] ?: 0
            val good_eggs = goodEggsMap[dateStr] ?: 0
            val bad_eggs = badEggsMap[dateStr] ?: 0
            // Each tray counts as traySize eggs: with traySize 30, 2 good and 1 bad tray plus 5
            // good and 3 bad eggs give 5 + 3 + 60 + 30 = 98.
            val eggCount = good_eggs + bad_eggs + good_trays * traySize + bad_trays * traySize
            // The label drops the year after the last slash; the empty key stays empty because it
            // has no slash.
            previousDaysEggDataPoints.add(DataPoint(dateStr.substringBeforeLast("/", dateStr), ChartPoint(index, eggCount.toFloat())))
            index += 1f
        }
        
        val previousDaysEggDataPoints2 = owner.buildChartPoints(bodyWeightData, eggWeightData)
        
        val previousDaysWeightDataPoints = mutableListOf<WeightRecord>()
        // Unlike the egg chart, this makes one record per addition without merging same-day ones;
        // for example, 98 eggs at 60 g give 5.88.
        eggAdditions.forEach { egg ->
            val weightRec = WeightRecord()
            val eggCount = egg.goodEggs + egg.badEggs + egg.goodTrays * traySize + egg.badTrays * traySize
            // Total egg weight of the addition, grams converted to kilograms
            val weight = appPreferences.eggWeightInGram * eggCount / 1000f
            weightRec.weight = weight
            weightRec.date = egg.date?.let { Timestamp(it.toInstant()) }
            previousDaysWeightDataPoints.add(weightRec)
        }
        
        val previousDaysWeightDataPoints2 = owner.buildChartPoints(previousDaysWeightDataPoints, eggWeightData)
        
        return AnalyzeScreenUiState(
            eggDataPoints = previousDaysEggDataPoints,
            fcrByBirdWeightDataPoints = previousDaysEggDataPoints2,
            fcrByEggWeightDataPoints = previousDaysWeightDataPoints2,
            appPreferences = appPreferences
        )
    }
}
