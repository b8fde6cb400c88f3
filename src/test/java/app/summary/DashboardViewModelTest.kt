/*
 * Checks the dashboard's summary totals for one flock and their recomputation when another flock
 * is picked. Records of every kind are stored for flockA, and only one expense for flockB.
 * Preferences are keyed by the farm id. With an empty SavedStateHandle, flockA is the flock the
 * view model shows first. Setting flockHexIdState then moves every total to flockB.
 */
package app.summary

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.data.firestore.EggRepository
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.feed.FeedRepository
import app.flocks.FlockRepository
import app.preferences.PreferencesRepository
import app.testing.daysAgo
import app.testing.idleUntil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.AppPreferences
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.WeightRecord
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dashboard's summary cards: the totals of one flock of the active farm, its first
 * flock on the home page, and all of them again when another flock is picked.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    /**
     * Writes into the farm1 collection named, keeping each setup line short.
     */
    private fun store(collection: String, id: String, value: Any) {
        firestore.collection("farms/$farm/$collection").document(id).set(value).result
    }

    @Test
    fun theCardsSumTheFirstFlocksRecordsAndFollowTheFlockPicked() {
        store("flocks", "flockA", FlockAddition(name = "Layers", numberOfActiveBirds = 95, numberOfDeadBirds = 5, dateOfAcquisition = Timestamp(daysAgo(20))))
        store("flocks", "flockB", FlockAddition(name = "Broilers", numberOfActiveBirds = 40, dateOfAcquisition = Timestamp(daysAgo(5))))
        // The two egg additions sum to 3 good trays, 1 bad tray, 8 good eggs and 1 bad egg.
        store("eggAdditions", "e1", EggAddition(flockId = "flockA", goodTrays = 2, goodEggs = 5, badEggs = 1))
        store("eggAdditions", "e2", EggAddition(flockId = "flockA", goodTrays = 1, badTrays = 1, goodEggs = 3))
        // The latest weight wins: 1.5 from one day ago, not the 1.2 from three days ago or their
        // mean.
        store("weightRecords", "w1", WeightRecord(flockId = "flockA", weight = 1.5f, date = Timestamp(daysAgo(1))))
        store("weightRecords", "w2", WeightRecord(flockId = "flockA", weight = 1.2f, date = Timestamp(daysAgo(3))))
        store("feedReductions", "f1", FeedReduction(flockId = "flockA", cost = 10.0, quantity = 50.0, numberOfBirds = 100))
        // f2 has zero birds. The asserted 20.5 per bird is f1's 50 over 100 birds plus f2's whole
        // 20.
        store("feedReductions", "f2", FeedReduction(flockId = "flockA", cost = 5.0, quantity = 20.0, numberOfBirds = 0))
        store("expenseRecords", "x1", ExpenseRecord(flockId = "flockA", amount = 12.5f))
        // flockB's expense must stay out of flockA's 12.5 total.
        store("expenseRecords", "x2", ExpenseRecord(flockId = "flockB", amount = 100f))
        store("healthRecords", "h1", HealthRecord(flockId = "flockA", cost = 3f))
        store("healthRecords", "h2", HealthRecord(flockId = "flockA", cost = 4f))
        // The total sales of 35 is 20 paid plus 5 due plus 10 paid.
        store("saleRecords", "s1", SaleRecord(flockId = "flockA", paidAmount = 20f, dueAmount = 5f))
        store("saleRecords", "s2", SaleRecord(flockId = "flockA", paidAmount = 10f))
        firestore.collection("preferences").document(farm).set(AppPreferences(id = farm, currency = "€")).result
        val context = ApplicationProvider.getApplicationContext<Application>()
        val dataStore = DataStoreManager(context)
        runBlocking { dataStore.saveFarmId(farm) }
        // The repositories are built with the constructor arguments that the view model is given
        // here; they are passed in its parameter order.
        val viewModel = DashboardViewModel(SavedStateHandle(), EggRepository(firestore, 0), FlockRepository(firestore),
            PreferencesRepository(firestore), FeedRepository(firestore), FarmRepository(firestore, 3),
            FarmRepository(firestore, 0), FarmRepository(firestore, 2), dataStore)
        var state = DashboardUiState()
        viewModel.viewModelScope.launch { viewModel.uiState.collect { state = it } }

        // The wait includes totalSales because the records arrive separately; flockHexId alone can
        // be set before the sums are.
        idleUntil { state.flockHexId == "flockA" && state.totalSales > 0f }
        assertEquals("flockA", state.flockHexId)
        assertEquals(3, state.goodTrays)
        assertEquals(1, state.badTrays)
        assertEquals(8, state.goodEggs)
        assertEquals(1, state.badEggs)
        assertTrue(state.showEggSummaryCard)
        assertEquals(1.5f, state.avgWeightPerBird)
        assertEquals(15f, state.totalFeedCost)
        assertEquals(20.5f, state.avgFeedConsumedPerBird)
        assertEquals(12.5f, state.totalExpenseCost)
        assertEquals(7f, state.totalHealthCheckCost)
        assertEquals(2, state.totalHealthEvents)
        assertEquals(35f, state.totalSales)
        assertEquals(5, state.mortality)
        assertEquals(95, state.totalActiveBirds)
        // flockAge counts whole days from the acquisition date 20 days back.
        assertEquals(20L, state.flockAge)
        assertEquals("€", state.appPreferences.currency)

        // Picking a flock is only a write to flockHexIdState; the totals follow from it.
        viewModel.flockHexIdState.value = "flockB"
        idleUntil { state.flockHexId == "flockB" && state.totalExpenseCost == 100f }
        assertEquals(100f, state.totalExpenseCost)
        assertFalse(state.showEggSummaryCard)
        assertEquals(0, state.goodTrays)
        assertEquals(0f, state.avgWeightPerBird)
        assertEquals(0f, state.totalSales)
        assertEquals(0, state.totalHealthEvents)
        assertEquals(40, state.totalActiveBirds)
    }

    // The farm id comes from DataStore on its own thread; the store's answers come on the main looper.
    // The asserts that follow tell what did not arrive.
}
