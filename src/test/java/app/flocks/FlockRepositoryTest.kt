package app.flocks

import android.app.Application
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.stubs.StandIns
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The add-flock save (job 9): the new flock and its event record (type 7, the flock's entry on the
 * event timeline) land together, the event pointing at the flock's new id.
 */
@RunWith(RobolectricTestRunner::class)
class FlockRepositoryTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    @Test
    fun aNewFlockLandsWithItsEventRecordPointingAtIt() = runBlocking {
        val flock = FlockAddition(name = "Layers", numberOfBirds = 120, numberOfActiveBirds = 120, birdType = 1,
            dateOfAcquisition = Timestamp(Date()), notes = "")
        FlockRepository(firestore).addFlock(farm, flock)

        val flocks = firestore.collection("farms/$farm/flocks").get().result.toObjects(FlockAddition::class.java)
        assertEquals(listOf("Layers"), flocks.map { it.name })
        assertEquals(120, flocks[0].numberOfActiveBirds)
        val events = firestore.collection("farms/$farm/eventRecords").get().result.toObjects(EventRecord::class.java)
        assertEquals(1, events.size)
        val event = events[0]
        assertEquals(7, event.eventType)
        assertEquals(0, event.operationType)
        assertEquals(flocks[0].id, event.flockId)
        assertEquals("Layers", event.flockRecord?.name)
        assertEquals(120, event.flockRecord?.numberOfBirds)
    }
}
