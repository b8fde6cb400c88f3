/*
 * Builds ReportViewModel over farm1's Firestore collections, with farm1 saved in DataStore and
 * flock1 passed through SavedStateHandle, narrows its range to 1 to 3 March, and checks the
 * per-day chart lists that its state emits. Records are written under farms/farm1 before the page
 * opens, so the lists fill in as the view model's reads come back. idleUntil polls the latest
 * collected state until each list reaches the expected size, and only then do the exact
 * comparisons run.
 */
package app.analyze

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.chart.ChartPoint
import app.data.firestore.EggRepository
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.feed.FeedRepository
import app.preferences.PreferencesRepository
import app.testing.idleUntil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.AppPreferences
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.WeightRecord
import com.prirarix.stubs.StandIns
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The analyse tab: one chart point a day over the date range that the user picks, for the
 * eggs, the weights, the expenses and the sales, and the feed conversion ratios.
 */
@RunWith(RobolectricTestRunner::class)
class ReportViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val farm = "farm1"

    /**
     * StandIns.reset() runs before each test, so no document written by an earlier test reaches
     * the view model's queries.
     */
    @Before
    fun emptyStore() = StandIns.reset()

    private fun store(collection: String, id: String, value: Any) {
        // Reading result straight away relies on the write having completed by then, because
        // Task.getResult throws on an unfinished task.
        firestore.collection("farms/$farm/$collection").document(id).set(value).result
    }

    /**
     * The time is local, in the system default zone, so the day and hour given are local ones; the
     * default hour of 10 sits well inside the day.
     */
    private fun march(day: Int, hour: Int = 10) = LocalDateTime.of(2026, 3, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant()

    private fun on(day: Int, hour: Int = 10) = Timestamp(march(day, hour))

    /**
     * x is the point's index in its list, not the day's offset from the range start: in the weight
     * chart, 3 March comes at x 1.
     */
    private fun point(label: String, x: Int, y: Float) = DataPoint(label, ChartPoint(x.toFloat(), y))

    /** The analyse page of flock1 as the screen opens it, showing 1 to 3 March; the latest state. */
    private fun openAnalysePage(): Pair<ReportViewModel, () -> AnalyzeScreenUiState> {
        val dataStore = DataStoreManager(ApplicationProvider.getApplicationContext<Application>())
        runBlocking { dataStore.saveFarmId(farm) }
        val viewModel = ReportViewModel(SavedStateHandle(mapOf("FLOCK_ID_HEX" to "flock1")), FarmRepository(firestore, 0),
            EggRepository(firestore, 0), FeedRepository(firestore), PreferencesRepository(firestore), dataStore, FarmRepository(firestore, 3))
        var state = AnalyzeScreenUiState()
        // The collector keeps state subscribed for as long as viewModelScope lives, and it copies
        // each emitted value into the local var that the returned lambda reads.
        viewModel.viewModelScope.launch { viewModel.state.collect { state = it } }
        // These two calls set the range from midnight on 1 March to 23:00 on 3 March, so records
        // on 4 March fall outside it.
        InstantUpdater(viewModel, 0)(march(1, 0))
        InstantUpdater(viewModel, 1)(march(3, 23))
        return viewModel to { state }
    }

    @Test
    fun eachChartHasOnePointADayOfTheFlocksRecordsInTheRange() {
        // Preferences live in a top-level collection keyed by farm id; a tray size of 12 makes
        // each tray count as 12 eggs below.
        firestore.collection("preferences").document(farm).set(AppPreferences(id = farm, eggTraySize = 12)).result
        // For flock1 on 1 March, e1 gives 1 good tray × 12 + 2 good + 1 bad = 15, and e2's bad
        // tray adds 12, which makes the asserted 27; bad eggs and bad trays count too.
        store("eggAdditions", "e1", EggAddition(flockId = "flock1", date = on(1, 9), goodTrays = 1, goodEggs = 2, badEggs = 1))
        store("eggAdditions", "e2", EggAddition(flockId = "flock1", date = on(1, 15), badTrays = 1))
        store("eggAdditions", "e3", EggAddition(flockId = "flock1", date = on(2), goodEggs = 10))
        // This record belongs to another flock, so it stays out of flock1's chart.
        store("eggAdditions", "e4", EggAddition(flockId = "flock2", date = on(1), goodTrays = 3))
        // This record is dated 27 February, before the range, so it shows up only once the start
        // moves back.
        store("eggAdditions", "e5", EggAddition(flockId = "flock1", date = Timestamp(march(1).minusSeconds(2 * 86400)), goodTrays = 5))
        // Two weights on the same day are averaged: (1.25 + 1.75) / 2 = 1.5.
        store("weightRecords", "w1", WeightRecord(flockId = "flock1", date = on(1, 8), weight = 1.25f))
        store("weightRecords", "w2", WeightRecord(flockId = "flock1", date = on(1, 16), weight = 1.75f))
        store("weightRecords", "w3", WeightRecord(flockId = "flock1", date = on(3), weight = 2f))
        // Expenses on the same day are added: 5 + 2.5 = 7.5; x4, on 27 February, falls outside the
        // range.
        store("expenseRecords", "x1", ExpenseRecord(flockId = "flock1", date = on(1, 9), amount = 5f))
        store("expenseRecords", "x2", ExpenseRecord(flockId = "flock1", date = on(1, 18), amount = 2.5f))
        store("expenseRecords", "x3", ExpenseRecord(flockId = "flock1", date = on(3), amount = 4f))
        store("expenseRecords", "x4", ExpenseRecord(flockId = "flock1", date = Timestamp(march(1).minusSeconds(2 * 86400)), amount = 100f))
        // A sale's point is paid plus due, 20 + 5 = 25; s2, on 4 March, is past the range's end.
        store("saleRecords", "s1", SaleRecord(flockId = "flock1", date = on(2), paidAmount = 20f, dueAmount = 5f))
        store("saleRecords", "s2", SaleRecord(flockId = "flock1", date = on(4), paidAmount = 50f))

        val (viewModel, state) = openAnalysePage()

        // The four lists arrive separately, so the test waits for all their sizes before any exact
        // comparison.
        idleUntil { state().let { it.saleDataPoints.size == 1 && it.eggDataPoints.size == 2 && it.weightDataPoints.size == 2 && it.expenseDataPoints.size == 2 } }
        assertEquals(listOf(point("01/03", 0, 27f), point("02/03", 1, 10f)), state().eggDataPoints)
        assertEquals(listOf(point("01/03", 0, 1.5f), point("03/03", 1, 2f)), state().weightDataPoints)
        assertEquals(listOf(point("01/03", 0, 7.5f), point("03/03", 1, 4f)), state().expenseDataPoints)
        assertEquals(listOf(point("02/03", 0, 25f)), state().saleDataPoints)

        // Moving the start to 26 February at 10:00 takes in e5: 5 trays × 12 = 60, labelled 27/02
        // at x 0, ahead of the earlier points.
        InstantUpdater(viewModel, 0)(march(1).minusSeconds(3 * 86400))
        idleUntil { state().eggDataPoints.size == 3 }
        assertEquals(point("27/02", 0, 60f), state().eggDataPoints.first())
    }

    @Test
    fun feedConversionIsTheDaysFeedOverTheDaysGainOnlyWhereThereIsAGain() {
        store("weightRecords", "w1", WeightRecord(flockId = "flock1", date = on(1), weight = 1f))
        store("weightRecords", "w2", WeightRecord(flockId = "flock1", date = on(2), weight = 0.75f))
        // The weight falls on 2 March, so that day has no gain and no bird-weight ratio; 3 March
        // gains 1.5 − 0.75 = 0.75.
        store("weightRecords", "w3", WeightRecord(flockId = "flock1", date = on(3), weight = 1.5f))
        store("eggAdditions", "e1", EggAddition(flockId = "flock1", date = on(1), goodEggs = 100))
        // The 5 bad eggs count toward the egg mass: 125 eggs make 7.5 kg.
        store("eggAdditions", "e2", EggAddition(flockId = "flock1", date = on(2), goodEggs = 120, badEggs = 5))
        store("eggAdditions", "e3", EggAddition(flockId = "flock1", date = on(3), goodTrays = 4, goodEggs = 30))
        store("feedReductions", "f1", FeedReduction(flockId = "flock1", date = on(1), quantity = 2.0))
        store("feedReductions", "f2", FeedReduction(flockId = "flock1", date = on(2), quantity = 1.5))
        // The two reductions on 3 March add up to 3.0 of feed for that day.
        store("feedReductions", "f3", FeedReduction(flockId = "flock1", date = on(3, 8), quantity = 1.0))
        store("feedReductions", "f4", FeedReduction(flockId = "flock1", date = on(3, 17), quantity = 2.0))

        val (_, state) = openAnalysePage()

        // No preferences stored: 30 eggs a tray and 60 g an egg, so 6, 7.5 and 9 kg of eggs.
        idleUntil { state().fcrByEggWeightDataPoints.size == 2 }
        // The ratio is 3.0 of feed / 0.75 of gain = 4; 1 March has no earlier weight to measure a
        // gain from.
        assertEquals(listOf(point("03/03", 0, 4f)), state().fcrByBirdWeightDataPoints)
        // The egg mass gains 1.5 kg on 2 March and again on 3 March, so the ratios are 1.5 / 1.5 =
        // 1 and 3.0 / 1.5 = 2.
        assertEquals(listOf(point("02/03", 0, 1f), point("03/03", 1, 2f)), state().fcrByEggWeightDataPoints)
    }

    // The farm id comes from DataStore on its own thread; the store's answers come on the main looper.
    // The asserts that follow tell what did not arrive.
}
