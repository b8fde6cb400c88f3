/*
 * Runs EggAdditionTransaction straight through firestore.runTransaction for an addition of 5 good
 * eggs paired with a default FlockAddition. It then reads farm1's egg additions, its event records
 * and flock1 back, to show that the transaction wrote none of them.
 */
package app.data.firestore

import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.stubs.StandIns
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The egg record transaction without a flock: nothing is written. The save and the
 * delete with a flock run through their activities (com.prirarix.app.ui.eggs.EggActivitiesTest).
 */
@RunWith(RobolectricTestRunner::class)
class EggAdditionTransactionTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = EggRepository(firestore, 0)
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    private fun events(): List<EventRecord> =
        firestore.collection("farms/$farm/eventRecords").get().result.toObjects(EventRecord::class.java)

    private fun additions() = firestore.collection("farms/$farm/eggAdditions").get().result.documents

    @Test
    fun anAdditionWithoutAFlockWritesNothing() {
        // The transaction's result is read before the asserts, so any write it made would already
        // be visible to the reads below.
        firestore.runTransaction(EggAdditionTransaction(EggAddition(goodEggs = 5), repository, farm, FlockAddition(), 0)).result

        assertTrue(additions().isEmpty())
        assertTrue(events().isEmpty())
        // flock1 stays absent, so besides skipping the addition and its event, the transaction
        // created no flock document.
        assertFalse(firestore.collection("farms/$farm/flocks").document("flock1").get().result.exists())
    }
}
