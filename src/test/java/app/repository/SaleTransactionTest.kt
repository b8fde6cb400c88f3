/*
 * Checks the sale transaction's effect on the flock's stock, for a new sale, for an edit and for a
 * stale copy of the flock. A new sale passes null for both the older sale and its reversal. An
 * edit first builds the reversal from the stored sale with reverseSale, then passes the stored
 * sale and that reversal in together. The flock is read back from the store after each step.
 */
package app.repository

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.SaleType
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sale transaction that the add-or-edit sale form saves through: the flock's stock
 * changes with the sale, and an edit gives the older sale's counts back first.
 */
@RunWith(RobolectricTestRunner::class)
class SaleTransactionTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = FarmRepository(firestore)
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    private fun storedFlock(): FlockAddition =
        firestore.collection("farms/$farm/flocks").document("flock1").get().result.toObject(FlockAddition::class.java)!!

    /**
     * An egg sale for flock1 in which only the good tray count varies between calls.
     */
    private fun eggSale(goodTrays: Int) = SaleRecord(saleType = SaleType.EGG.value, flockId = "flock1", customerId = "c1",
        customerName = "Ann", goodEggTrayCount = goodTrays, paidAmount = 20f)

    @Test
    fun anEggSaleLowersTheFlocksEggsAndAnEditReversesTheOlderSaleFirst() = runBlocking {
        firestore.collection("farms/$farm/flocks").document("flock1")
            .set(FlockAddition(name = "Layers", goodTrays = 10, goodEggs = 4)).result

        // With no older sale and no reversal, this is a new sale; the returned id names the stored
        // sale document.
        val saleId = repository.runSaleTransaction(farm, eggSale(3), null, null, storedFlock())

        // 10 stored trays less the sale's 3 leaves 7.
        assertEquals(7, storedFlock().goodTrays)
        val stored = firestore.collection("farms/$farm/saleRecords").document(saleId).get().result.toObject(SaleRecord::class.java)!!
        assertEquals(3, stored.goodEggTrayCount)

        val reversal = repository.reverseSale(farm, "flock1", stored)
        // The fresh read of the flock here already holds the 7 trays left by the first sale.
        val edited = repository.runSaleTransaction(farm, eggSale(5), stored, reversal, storedFlock())

        // The edit keeps the first sale's id and does not create a second sale.
        assertEquals(saleId, edited)
        // The older sale's 3 trays come back first, 7 + 3 = 10, and the new 5 leave 5.
        assertEquals(5, storedFlock().goodTrays)
        assertEquals(1, firestore.collection("farms/$farm/saleRecords").get().result.documents.size)
        val events = firestore.collection("farms/$farm/eventRecords").get().result.toObjects(EventRecord::class.java)
        // The sorted operation types expect three events, one per transaction step, two sharing
        // one type.
        assertEquals(listOf(0, 0, 2), events.map { it.operationType }.sortedBy { it })
    }

    @Test
    fun aSaleFromAnOlderCopyOfTheFlockTakesItsEggsFromTheStoredFlock() = runBlocking {
        firestore.collection("farms/$farm/flocks").document("flock1")
            .set(FlockAddition(name = "Layers", goodTrays = 10)).result
        val older = storedFlock()

        repository.runSaleTransaction(farm, eggSale(3), null, null, storedFlock())
        repository.runSaleTransaction(farm, eggSale(2), null, null, older)

        assertEquals(5, storedFlock().goodTrays)
    }
}
