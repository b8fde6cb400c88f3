package app.data.firestore

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.stubs.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The save and delete of an egg record (job 11, add eggs; job 12, delete an egg record): one
 * transaction moves the flock's totals and writes the addition and its event record.
 * The stand-in's tasks are complete when they return. The Application is the plain one until the
 * app's own start is in the build.
 */
@RunWith(RobolectricTestRunner::class)
class EggAdditionTransactionTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = EggRepository(firestore, 0)
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    private fun flock(): FlockAddition =
        firestore.collection("farms/$farm/flocks").document("flock1").get().result.toObject(FlockAddition::class.java)!!

    private fun events(): List<EventRecord> =
        firestore.collection("farms/$farm/eventRecords").get().result.toObjects(EventRecord::class.java)

    private fun additions() = firestore.collection("farms/$farm/eggAdditions").get().result.documents

    @Test
    fun addingEggsRaisesTheFlockTotalsAndWritesTheRecordAndItsEvent() {
        firestore.collection("farms/$farm/flocks").document("flock1").set(FlockAddition(name = "Layers", goodEggs = 120, goodTrays = 2)).result
        val addition = EggAddition(flockId = "flock1", goodEggs = 30, goodTrays = 1, badEggs = 4)

        firestore.runTransaction(EggAdditionTransaction(addition, repository, farm, flock(), 0)).result

        val flock = flock()
        assertEquals(150, flock.goodEggs)
        assertEquals(3, flock.goodTrays)
        assertEquals(4, flock.badEggs)
        assertEquals(listOf(addition.id), additions().map { it.id })
        val event = events().single()
        assertEquals(0, event.operationType)
        assertEquals(2, event.eventType)
        assertEquals("flock1", event.flockId)
        assertEquals(30, event.eggAddition?.goodEggs)
    }

    @Test
    fun deletingARecordTakesItsEggsOffAndLogsARemoval() {
        firestore.collection("farms/$farm/flocks").document("flock1").set(FlockAddition(goodEggs = 150, badTrays = 2)).result
        firestore.collection("farms/$farm/eggAdditions").document("add1").set(EggAddition(flockId = "flock1", goodEggs = 30, badTrays = 1)).result
        val addition = firestore.collection("farms/$farm/eggAdditions").document("add1").get().result.toObject(EggAddition::class.java)!!

        firestore.runTransaction(EggAdditionTransaction(addition, repository, farm, flock(), 1)).result

        assertEquals(120, flock().goodEggs)
        assertEquals(1, flock().badTrays)
        assertTrue(additions().isEmpty())
        assertEquals(2, events().single().operationType)
    }

    @Test
    fun anAdditionWithoutAFlockWritesNothing() {
        firestore.runTransaction(EggAdditionTransaction(EggAddition(goodEggs = 5), repository, farm, FlockAddition(), 0)).result

        assertTrue(additions().isEmpty())
        assertTrue(events().isEmpty())
        assertFalse(firestore.collection("farms/$farm/flocks").document("flock1").get().result.exists())
    }
}
