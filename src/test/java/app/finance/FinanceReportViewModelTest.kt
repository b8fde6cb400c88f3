package app.finance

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
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The finance report (job 33): the flock's expenses and sales between the picked dates and their
 * totals, income being what the sales paid and still owe.
 */
@RunWith(RobolectricTestRunner::class)
class FinanceReportViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val firestore = FirebaseFirestore.getInstance()
    private val farm = "farm1"

    @Before
    fun emptyStore() {
        StandIns.reset()
        runBlocking { DataStoreManager(context).saveFarmId(farm) }
    }

    @Test
    fun theTotalsAddUpTheFlocksExpensesAndSalesInTheRange() {
        firestore.collection("farms/$farm/flocks").document("flock1").set(FlockAddition(name = "Broilers")).result
        val expenses = firestore.collection("farms/$farm/expenseRecords")
        expenses.document("x1").set(ExpenseRecord(flockId = "flock1", amount = 10.5f, date = Timestamp(daysAgo(3)))).result
        expenses.document("x2").set(ExpenseRecord(flockId = "flock1", amount = 4f, date = Timestamp(daysAgo(1)))).result
        expenses.document("x3").set(ExpenseRecord(flockId = "flock1", amount = 100f, date = Timestamp(daysAgo(30)))).result
        expenses.document("x4").set(ExpenseRecord(flockId = "flock2", amount = 50f, date = Timestamp(daysAgo(2)))).result
        val sales = firestore.collection("farms/$farm/saleRecords")
        sales.document("s1").set(SaleRecord(flockId = "flock1", customerName = "Ann", paidAmount = 20f, dueAmount = 5f, date = Timestamp(daysAgo(4)))).result
        sales.document("s2").set(SaleRecord(flockId = "flock1", customerName = "Bo", paidAmount = 7f, date = Timestamp(daysAgo(1)))).result
        val viewModel = FinanceReportViewModel(SavedStateHandle(mapOf("FLOCK_ID_HEX" to "flock1")),
            FarmRepository(firestore, 0), FlockRepository(firestore), DataStoreManager(context))

        idleUntil { viewModel.uiState.value.salesData.size == 2 && viewModel.uiState.value.expenseData.size == 2 }
        assertEquals(32f, viewModel.uiState.value.totalIncome)
        assertEquals(14.5f, viewModel.uiState.value.totalExpense)
        assertEquals(listOf("Ann", "Bo"), viewModel.uiState.value.salesData.map { it[1] })

        viewModel.setEndDate(daysAgo(2))
        idleUntil { viewModel.uiState.value.salesData.size == 1 }
        assertEquals(25f, viewModel.uiState.value.totalIncome)
        assertEquals(10.5f, viewModel.uiState.value.totalExpense)
        assertEquals(listOf("Broilers"), viewModel.uiState.value.flockData.map { it[0] })
    }
}
