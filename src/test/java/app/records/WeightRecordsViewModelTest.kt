/*
 * Checks that deleting a weight record while offline leaves it both in the store and on the list,
 * and reports the lost connection through the view model's events. The test first stores one
 * record for flock1 through the same transaction the add uses. It then starts the list's view
 * model for that flock and collects its state. Only after the list has loaded does it cut the
 * network, so the load itself runs with a connection.
 */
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
import com.prirarix.app.models.WeightRecord
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A weight record's delete needs a connection: offline, the list keeps the record and says so.
 * The list, the add, the edit and the delete online run through their activities
 * (com.prirarix.app.ui.weight.WeightActivitiesTest).
 */
@RunWith(RobolectricTestRunner::class)
class WeightRecordsViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = FarmRepository(firestore, 3)
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    @Test
    fun offlineTheDeleteIsRefusedAndTheRecordStays() {
        val dataStore = DataStoreManager(application)
        runBlocking { dataStore.saveFarmId(farm) }
        val record = WeightRecord(flockId = "flock1", weight = 1.2f, numberOfBirds = 10)
        // The write goes through WeightRecordTransaction rather than a plain set, so the stored
        // document has the shape the list reads. Reading .result relies on the task having
        // finished by then.
        firestore.runTransaction(WeightRecordTransaction(record, repository, farm, 2)).result
        // FLOCK_ID_HEX must match the record's flockId, or the list stays empty and the wait below
        // fails after its ten seconds.
        val viewModel = WeightRecordsViewModel(repository, dataStore, application, SavedStateHandle(mapOf("FLOCK_ID_HEX" to "flock1")))
        var state = WeightRecordsScreenUIState()
        // The collector runs on the main looper, so state only changes while idleUntil runs that
        // looper.
        viewModel.viewModelScope.launch { viewModel.uiState.collect { state = it } }
        idleUntil { state.records.isNotEmpty() }

        // With no active network info, the ConnectivityManager reports no connection for the
        // delete that follows.
        shadowOf(application.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
        viewModel.onEvent(OnWeightRecordDeleteRequest(farm, state.records.single()))
        idleUntil { viewModel.events.value != null }
        assertEquals(ShowSnackBar("No Internet Connection"), viewModel.events.value)
        // The single stored id equals record.id, which shows the delete never reached the store.
        assertEquals(listOf(record.id), firestore.collection("farms/$farm/weightRecords").get().result.documents.map { it.id })
        assertEquals(1, state.records.size)
    }
}
