/*
 * Runs RecordTransaction for mortality records through firestore.runTransaction on farm1's flock1,
 * then reads the flock, the mortalities and the event records back. save builds each transaction
 * from a FlockAddition copy, which by default is a fresh read. The returned task is checked at
 * once, either for success or for its exception.
 */
package app.poultry.records

import android.app.Application
import app.farm.sync.FarmRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.MortalityRecord
import com.prirarix.stubs.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The mortality save: no more dead birds than the flock's active birds; the flock, the
 * mortality and its event record land in one transaction.
 */
@RunWith(RobolectricTestRunner::class)
class MortalityTransactionTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = FarmRepository(firestore, 3)
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    private fun flock(): FlockAddition =
        firestore.collection("farms/$farm/flocks").document("flock1").get().result.toObject(FlockAddition::class.java)!!

    private fun save(deadBirds: Int, from: FlockAddition = flock()) =
        firestore.runTransaction(RecordTransaction(1, farm, repository, from, MortalityRecord(flockId = "flock1", numberOfBirds = deadBirds)))

    @Test
    fun deathsMoveBirdsFromActiveToDeadButNeverMoreThanTheActiveBirds() {
        firestore.collection("farms/$farm/flocks").document("flock1")
            .set(FlockAddition(name = "Broilers", numberOfBirds = 100, numberOfActiveBirds = 100)).result

        // Starting from 100 active birds, 5 deaths leave 95 active and 5 counted as dead.
        assertTrue(save(5).isSuccessful)
        assertEquals(95, flock().numberOfActiveBirds)
        assertEquals(5, flock().numberOfDeadBirds)

        // 96 is more than the 95 active birds, so the task fails with IllegalStateException and
        // the flock is unchanged, which lets the next save of exactly 95 succeed.
        assertTrue(save(96).exception is IllegalStateException)
        assertTrue(save(95).isSuccessful)

        assertEquals(0, flock().numberOfActiveBirds)
        assertEquals(100, flock().numberOfDeadBirds)
        val mortalities = firestore.collection("farms/$farm/mortalities").get().result.toObjects(MortalityRecord::class.java)
        // The refused save left no mortality record behind, only those of 5 and 95.
        assertEquals(listOf(5, 95), mortalities.map { it.numberOfBirds }.sorted())
        val events = firestore.collection("farms/$farm/eventRecords").get().result.toObjects(EventRecord::class.java)
        assertEquals(listOf(5, 95), events.map { it.mortalityRecord?.numberOfBirds }.sortedBy { it })
        // Each mortality gets one event record that carries the record itself, the flock id and
        // the same operation and event type values.
        assertTrue(events.all { it.operationType == 0 && it.eventType == 8 && it.flockId == "flock1" })
    }

    @Test
    fun aSaveFromAnOlderCopyOfTheFlockCountsFromTheStoredFlock() {
        firestore.collection("farms/$farm/flocks").document("flock1")
            .set(FlockAddition(name = "Broilers", numberOfBirds = 100, numberOfActiveBirds = 100)).result
        val older = flock()

        assertTrue(save(5).isSuccessful)
        // older still says 100 active birds, yet the count ends at 90 rather than 95, so the
        // transaction subtracts from the flock as stored, not from the copy passed in.
        assertTrue(save(5, older).isSuccessful)

        assertEquals(90, flock().numberOfActiveBirds)
        assertEquals(10, flock().numberOfDeadBirds)
    }
}
