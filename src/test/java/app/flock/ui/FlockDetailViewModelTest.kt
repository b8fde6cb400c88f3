package app.flock.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.testing.idleUntil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.ui.flocks.details.FlockId
import com.prirarix.stubs.StandIns
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Flock details (job 10): the flock that FLOCK_ID_HEX names in the active farm, its bird type and
 * acquisition date as the screen shows them, another flock when streaming starts for it, and the
 * delete button.
 */
@RunWith(RobolectricTestRunner::class)
class FlockDetailViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val dataStore = DataStoreManager(ApplicationProvider.getApplicationContext<Application>())
    private val farm = "farm1"

    @Before
    fun emptyStore() {
        StandIns.reset()
        runBlocking { dataStore.saveFarmId(farm) }
    }

    private fun store(id: String, flock: FlockAddition) {
        firestore.collection("farms/$farm/flocks").document(id).set(flock).result
    }

    @Test
    fun theDetailsShowTheFlockNamedAndADeleteRemovesIt() {
        val acquired = LocalDateTime.of(2024, 3, 5, 12, 0).atZone(ZoneId.systemDefault()).toInstant()
        store("flock1", FlockAddition(name = "Roosters", birdType = 1, notes = "Barn 2", dateOfAcquisition = Timestamp(acquired)))
        store("flock2", FlockAddition(name = "Layers", birdType = 0))
        val viewModel = FlockDetailViewModel(SavedStateHandle(mapOf("FLOCK_ID_HEX" to "flock1")), FlockRepository(firestore), dataStore)
        val state = { viewModel.activeFlockDetails.value }

        idleUntil { state().name == "Roosters" }
        assertEquals(FlockDetailUiState("flock1", false, farm, "Roosters", "Barn 2", "05.03.2024", state().bird), state())
        assertEquals("Cock", state().bird?.name)

        viewModel.startDataStreaming(FlockId("flock2"))
        idleUntil { state().name == "Layers" }
        assertEquals("flock2", state().flockIdHex)
        assertEquals("Chicken", state().bird?.name)
        assertTrue(state().isFemale)

        viewModel.deleteFlock(FlockId("flock2"))
        idleUntil { state().name == null }
        assertFalse(firestore.collection("farms/$farm/flocks").document("flock2").get().result.exists())
        assertTrue(firestore.collection("farms/$farm/flocks").document("flock1").get().result.exists())
        assertNull(viewModel.flockFailureReason.value)
    }

    // DataStore answers on its own thread; the store's listeners and the view model run on the main looper.
}
