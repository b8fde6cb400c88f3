package app.feed

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.FeedReduction
import com.prirarix.stubs.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deleting a feed-consumption record (job 19) gives its quantity back to the inventory, in one
 * transaction with the delete and its event record. The Application is the plain one until the
 * app's own start is in the build.
 */
@RunWith(RobolectricTestRunner::class)
class FeedReductionTransactionTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    @Test
    fun deletingAReductionReturnsItsQuantityToTheInventory() {
        val inventories = firestore.collection("farms/$farm/feedInventories")
        inventories.document("inv1").set(FeedInventory(feedName = "Layer mash", availableQuantity = 30.0)).result
        firestore.collection("farms/$farm/feedReductions").document("red1")
            .set(FeedReduction(flockId = "flock1", feedInventoryId = "inv1", quantity = 12.0)).result
        val reduction = firestore.collection("farms/$farm/feedReductions").document("red1").get().result.toObject(FeedReduction::class.java)!!
        val inventory = inventories.document("inv1").get().result.toObject(FeedInventory::class.java)!!

        firestore.runTransaction(FeedReductionTransaction(reduction, FeedRepository(firestore), farm, inventory, 0)).result

        assertEquals(42.0, inventories.document("inv1").get().result.toObject(FeedInventory::class.java)!!.availableQuantity, 0.0)
        assertFalse(firestore.collection("farms/$farm/feedReductions").document("red1").get().result.exists())
        val event = firestore.collection("farms/$farm/eventRecords").get().result.toObjects(EventRecord::class.java).single()
        assertEquals(2, event.operationType)
        assertEquals(4, event.eventType)
        assertEquals("flock1", event.flockId)
    }
}
