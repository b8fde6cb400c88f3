package app.records

import android.app.Application
import android.net.ConnectivityManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.testing.idleUntil
import app.transactions.WeightRecordTransaction
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.WeightRecord
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A flock's weight records as the list shows them after an add and an edit (job 13) and their
 * delete (job 14), which needs a connection and logs its event record.
 */
@RunWith(RobolectricTestRunner::class)
class WeightRecordsViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = FarmRepository(firestore, 3)
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    private fun save(record: WeightRecord, mode: Int) =
        firestore.runTransaction(WeightRecordTransaction(record, repository, farm, mode)).result

    /** Runs the main looper's work (view-model coroutines, listeners) until [done]; DataStore reads on its own thread. */

    @Test
    fun theListShowsTheFlocksEditedRecordAndADeleteNeedsAConnection() {
        val dataStore = DataStoreManager(application)
        runBlocking { dataStore.saveFarmId(farm) }
        val record = WeightRecord(flockId = "flock1", weight = 1.2f, numberOfBirds = 10)
        save(record, 2)
        save(WeightRecord(flockId = "flock2", weight = 2.5f), 2)
        save(record.copy(weight = 1.4f), 1)
        val viewModel = WeightRecordsViewModel(repository, dataStore, application, SavedStateHandle(mapOf("FLOCK_ID_HEX" to "flock1")))
        var state = WeightRecordsScreenUIState()
        viewModel.viewModelScope.launch { viewModel.uiState.collect { state = it } }

        idleUntil { state.records.isNotEmpty() }
        assertEquals(listOf(record.id to 1.4f), state.records.map { it.id to it.weight })

        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivityManager.activeNetworkInfo
        val connectivity = shadowOf(connectivityManager)
        connectivity.setActiveNetworkInfo(null)
        viewModel.onEvent(OnWeightRecordDeleteRequest(farm, state.records.single()))
        idleUntil { viewModel.events.value != null }
        assertEquals(ShowSnackBar("No Internet Connection"), viewModel.events.value)
        assertEquals(1, state.records.size)

        connectivity.setActiveNetworkInfo(network)
        viewModel.onEvent(OnWeightRecordDeleteRequest(farm, state.records.single()))
        idleUntil { state.records.isEmpty() }
        assertTrue(state.records.isEmpty())
        assertEquals(ShowSnackBar("Weight record deleted successfully"), viewModel.events.value)
        val events = firestore.collection("farms/$farm/eventRecords").get().result.toObjects(EventRecord::class.java)
        assertEquals(listOf(0, 0, 1, 2), events.map { it.operationType }.sortedBy { it })
        assertTrue(events.all { it.eventType == 3 })
        viewModel.onEvent(SupplierCancel)
        assertEquals(null, viewModel.events.value)
    }
}
