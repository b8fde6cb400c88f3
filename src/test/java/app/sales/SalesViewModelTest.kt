/*
 * Checks the sales list, its daily chart and the delete. The view model reads the active farm,
 * saved to DataStore before each test, and lists only that farm's sales in date order. Each chart
 * point sums one day's paid and due amounts, with x counting the days from 0. Deleting runs
 * through DeleteSaleRecordCoroutine on the view model's scope, reports through recordState and
 * writes the stock back to the flock.
 */
package app.sales

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.analyze.DataPoint
import app.chart.ChartPoint
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.preferences.PreferencesRepository
import app.repository.FarmRepository
import app.testing.idleUntil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.SaleType
import com.prirarix.stubs.StandIns
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sales list and its delete: the active farm's sales by date with each day's paid and
 * due total, and deleting a sale gives its birds or eggs back to its flock.
 */
@RunWith(RobolectricTestRunner::class)
class SalesViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val firestore = FirebaseFirestore.getInstance()
    private val farm = "farm1"

    @Before
    fun emptyStore() {
        StandIns.reset()
        // The view model takes its farm from DataStore, so the farm id is saved before any view
        // model is built.
        runBlocking { DataStoreManager(application).saveFarmId(farm) }
    }

    /**
     * A local date-time in March 2025 by default, turned into a Timestamp in the system zone, so
     * the day labels match whatever zone the test runs in.
     */
    private fun at(day: Int, hour: Int, month: Int = 3) =
        Timestamp(Date.from(LocalDateTime.of(2025, month, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant()))

    private fun storeSale(farmId: String, id: String, sale: SaleRecord) =
        firestore.collection("farms/$farmId/saleRecords").document(id).set(sale).result

    @Test
    fun theListShowsTheFarmsSalesByDateWithDailyTotalsAndADeleteGivesBirdsOrEggsBackToTheFlock() {
        // The app's own Application gives WorkManager its configuration; the plain one here does not.
        if (!WorkManager.isInitialized()) WorkManager.initialize(application, Configuration.Builder().build())
        val flocks = firestore.collection("farms/$farm/flocks")
        flocks.document("flock1").set(FlockAddition(name = "Mixed", numberOfActiveBirds = 40, goodTrays = 2, badEggs = 1)).result
        // The egg sale carries 6 birds and 4 good trays that the delete is expected not to give
        // back, because they do not match its sale type.
        storeSale(farm, "late", SaleRecord(saleType = SaleType.EGG.value, flockId = "flock1", date = at(5, 15), paidAmount = 20f,
            birdCount = 6, goodEggTrayCount = 3, badEggTrayCount = 1, goodEggsNotInTray = 5, badEggsNotInTray = 2))
        storeSale(farm, "first", SaleRecord(saleType = SaleType.BIRD.value, flockId = "flock1", date = at(4, 9), paidAmount = 7f,
            dueAmount = 3f, birdCount = 10, goodEggTrayCount = 4))
        storeSale(farm, "noon", SaleRecord(date = at(5, 12), paidAmount = 10f, dueAmount = 5f))
        // A sale in farm2 must never show; the wait below needs exactly 3 sales.
        storeSale("farm2", "other", SaleRecord(date = at(4, 10), paidAmount = 99f))
        val viewModel = SalesViewModel(application, FarmRepository(firestore), PreferencesRepository(firestore),
            DataStoreManager(application), FlockRepository(firestore), FlockRepository(firestore))
        // Holds the last combined state; null until the first one arrives.
        val state = MutableStateFlow<SaleListScreenUIState?>(null)
        viewModel.viewModelScope.launch { viewModel.combinedState.collect { state.value = it } }

        idleUntil { state.value?.sales?.size == 3 }
        val shown = state.value!!
        // The order is by date and time, day 4 at 9, then day 5 at 12 and 15, not the order of the
        // writes.
        assertEquals(listOf("first", "noon", "late"), shown.sales.map { it.id })
        // Day 4 gives 7 + 3 = 10. Day 5 gives 20 for "late" plus 10 + 5 for "noon", which is 35.
        assertEquals(listOf(DataPoint("04/03", ChartPoint(0f, 10f)), DataPoint("05/03", ChartPoint(1f, 35f))), shown.salesDataPoints)
        assertEquals(farm, shown.farmId)

        for (sale in listOf(shown.sales[0], shown.sales[2])) {
            // DeleteSaleRecordCoroutine is the block that launch runs, here on the view model's
            // own scope.
            viewModel.viewModelScope.launch(block = DeleteSaleRecordCoroutine(viewModel, shown.farmId!!, sale))
            idleUntil { viewModel.recordState.value != null }
            assertEquals(ShowSnackBar("Sale record deleted successfully"), viewModel.recordState.value)
            // This is reset between the two deletes; the next pass waits again for recordState to
            // be non-null.
            viewModel.uiStateFlow.value = null
        }

        idleUntil { state.value?.sales?.size == 1 }
        // Only "noon" is left, at 10 + 5 = 15, and it takes x = 0 as the only day.
        assertEquals(listOf(DataPoint("05/03", ChartPoint(0f, 15f))), state.value!!.salesDataPoints)
        val flock = flocks.document("flock1").get().result.toObject(FlockAddition::class.java)!!
        // The flock starts at 40 birds, 2 good trays and 1 bad egg. Deleting the bird sale gives
        // back its 10 birds, making 50, but not its 4 trays. Deleting the egg sale gives back 3,
        // 1, 5 and 2, which makes 5 good trays, 1 bad tray, 5 good eggs and 3 bad eggs, but not
        // its 6 birds.
        assertEquals(listOf(50, 5, 1, 5, 3), listOf(flock.numberOfActiveBirds, flock.goodTrays, flock.badTrays, flock.goodEggs, flock.badEggs))
        val events = firestore.collection("farms/$farm/eventRecords").get().result.toObjects(EventRecord::class.java)
        assertEquals(listOf(SaleType.EGG.value, SaleType.BIRD.value), events.map { it.saleRecord!!.saleType }.sorted())
        // Both delete events share the same operation type and event type.
        assertFalse(events.any { it.operationType != 2 || it.eventType != 6 })
    }

    @Test
    fun theSalesChartRunsInDateOrderAcrossMonths() {
        // April 2 is listed first. The result still puts 15/03 first, so points are ordered by
        // date and not by their "dd/MM" labels, where "02/04" would come first.
        val points = sumSalesByDate(listOf(SaleRecord(date = at(2, 9, month = 4), paidAmount = 2f), SaleRecord(date = at(15, 9), paidAmount = 1f)))
        assertEquals(listOf(DataPoint("15/03", ChartPoint(0f, 1f)), DataPoint("02/04", ChartPoint(1f, 2f))), points)
    }
}
