package app.customer.form

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.repository.FarmRepository
import app.testing.idleUntil
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Customer
import com.prirarix.app.models.SaleRecord
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Customer detail and edit (job 31): the customer named by CUSTOMER_ID with only that customer's
 * sales, and saving an edit rewrites that customer's document rather than adding another.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerDetailViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val firestore = FirebaseFirestore.getInstance()
    private val farm = "farm1"

    @Before
    fun emptyStore() {
        StandIns.reset()
        runBlocking { DataStoreManager(application).saveFarmId(farm) }
    }

    @Test
    fun theDetailShowsTheCustomersOwnSalesAndAnEditRewritesTheSameCustomer() {
        val customers = firestore.collection("farms/$farm/customers")
        customers.document("c1").set(Customer(name = "Ann", phone = "555")).result
        customers.document("c2").set(Customer(name = "Bob")).result
        val sales = firestore.collection("farms/$farm/saleRecords")
        sales.document("s1").set(SaleRecord(customerId = "c1", paidAmount = 10f)).result
        sales.document("s2").set(SaleRecord(customerId = "c2", paidAmount = 20f)).result
        sales.document("s3").set(SaleRecord(customerId = "c1", paidAmount = 30f)).result
        val viewModel = CustomerDetailViewModel(SavedStateHandle(mapOf("CUSTOMER_ID" to "c1")), FarmRepository(firestore), DataStoreManager(application))

        idleUntil { viewModel.uiState.value.customer != null && viewModel.uiState.value.sales.size == 2 }
        val shown = viewModel.uiState.value
        assertEquals(listOf("c1", "Ann", farm), listOf(shown.customer!!.id, shown.customer!!.name, shown.farmId))
        assertEquals(listOf("s1", "s3"), shown.sales.map { it.id }.sorted())

        val edited = shown.customer!!.copy(name = "Ann Lee")
        viewModel.viewModelScope.launch(block = SaveCustomerCoroutine(CustomerSaveRequest(shown.farmId, edited), viewModel, null)
            as suspend CoroutineScope.() -> Unit)
        idleUntil { viewModel.uiState.value.customer?.name == "Ann Lee" }

        assertEquals("Ann Lee", viewModel.uiState.value.customer!!.name)
        val stored = customers.get().result.toObjects(Customer::class.java).sortedBy { it.id }
        assertEquals(listOf(Customer("c1", "Ann Lee", "", "555"), Customer("c2", "Bob", "", "")), stored)
    }
}
