package app.lansatix

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.flocks.FlockRepository
import app.testing.daysAgo
import app.testing.idleUntil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.WeightRecord
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The weight report (job 35): the weight records of the flock that the saved state names, up to the
 * picked end date.
 */
@RunWith(RobolectricTestRunner::class)
class LansaTixViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val firestore = FirebaseFirestore.getInstance()
    private val farm = "farm1"

    @Before
    fun emptyStore() {
        StandIns.reset()
        runBlocking { DataStoreManager(context).saveFarmId(farm) }
    }

    @Test
    fun theEndDateBoundsTheFlocksWeights() {
        firestore.collection("farms/$farm/flocks").document("flock1").set(FlockAddition(name = "Broilers")).result
        val weights = firestore.collection("farms/$farm/weightRecords")
        weights.document("w1").set(WeightRecord(flockId = "flock1", weight = 1.5f, numberOfBirds = 10, date = Timestamp(daysAgo(6)))).result
        weights.document("w2").set(WeightRecord(flockId = "flock1", weight = 2.25f, numberOfBirds = 8, date = Timestamp(daysAgo(1)))).result
        weights.document("w3").set(WeightRecord(flockId = "flock2", weight = 3f, numberOfBirds = 5, date = Timestamp(daysAgo(2)))).result
        val viewModel = LansaTixViewModel(SavedStateHandle(mapOf("FLOCK_ID_HEX" to "flock1")),
            FarmRepository(firestore, 3), FlockRepository(firestore), DataStoreManager(context))

        idleUntil { viewModel.uiState.value.weightData.size == 2 }
        assertEquals(listOf(listOf("1.5", "10"), listOf("2.25", "8")), viewModel.uiState.value.weightData.map { (it as List<*>).drop(1) })
        assertEquals("Broilers", viewModel.uiState.value.flockName)

        DateFilterUpdater(viewModel, 1).invoke(daysAgo(3))
        idleUntil { viewModel.uiState.value.weightData.size == 1 }
        assertEquals(listOf("1.5", "10"), (viewModel.uiState.value.weightData.single() as List<*>).drop(1))
    }
}
