package app.farm.sync

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Adding and editing an expense (job 20): an add takes a new document, an edit writes over the
 * same one, and each logs its event record (type 5) in the same transaction.
 */
@RunWith(RobolectricTestRunner::class)
class ExpenseRecordWriteTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = FarmRepository(firestore, 3)
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    private fun records(): List<ExpenseRecord> =
        firestore.collection("farms/$farm/expenseRecords").get().result.toObjects(ExpenseRecord::class.java)

    @Test
    fun anEditWritesOverTheAddedExpenseAndBothAreLogged() = runBlocking {
        val expense = ExpenseRecord(flockId = "flock1", expenseCategoryName = "Feed", amount = 12f)
        repository.storeExpenseRecord(farm, expense)

        assertEquals(listOf(expense.id), records().map { it.id })
        repository.updateExpenseRecord(farm, records().single().copy(amount = 15f))

        assertEquals(listOf(expense.id to 15f), records().map { it.id to it.amount })
        val events = firestore.collection("farms/$farm/eventRecords").get().result.toObjects(EventRecord::class.java)
        assertEquals(listOf(0 to 12f, 1 to 15f), events.map { it.operationType!! to it.expenseRecord!!.amount }.sortedBy { it.first })
        assertEquals(listOf(5, 5), events.map { it.eventType })
    }
}
