/*
 * Checks the sale detail view model against the store. It finds the sale named by SALE_RECORD_ID
 * under the active farm saved in DataStore. It follows later edits of that document. Without the
 * argument it still loads the farm id but shows no sale.
 */
package app.sales.detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.repository.FarmRepository
import app.testing.idleUntil
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.SaleRecord
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sale detail screen's state: the sale named by SALE_RECORD_ID in the active farm,
 * again after each edit, and no sale without that argument.
 */
@RunWith(RobolectricTestRunner::class)
class SaleDetailViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val firestore = FirebaseFirestore.getInstance()
    private val farm = "farm1"

    @Before
    fun emptyStore() {
        StandIns.reset()
        runBlocking { DataStoreManager(application).saveFarmId(farm) }
    }

    /**
     * Two different FarmRepository classes are passed in, the app.farm.sync one and the
     * app.repository one, in the order the constructor takes them.
     */
    private fun viewModel(arguments: Map<String, Any?>) = SaleDetailViewModel(app.farm.sync.FarmRepository(firestore, 2),
        FlockRepository(firestore), FarmRepository(firestore), DataStoreManager(application), application, SavedStateHandle(arguments))

    @Test
    fun theDetailShowsTheNamedSaleOfTheActiveFarmAndFollowsItsEdits() {
        val sales = firestore.collection("farms/$farm/saleRecords")
        sales.document("sale1").set(SaleRecord(customerName = "Ann", paidAmount = 20f, dueAmount = 5f)).result
        // A sale with the same id in farm2 checks that the lookup is scoped to the active farm:
        // "Ann" must show, not farm2's customer.
        firestore.collection("farms/farm2/saleRecords").document("sale1").set(SaleRecord(customerName = "Bob")).result
        val viewModel = viewModel(mapOf("SALE_RECORD_ID" to "sale1"))

        idleUntil { viewModel.uiState.value.saleRecord != null }
        val shown = viewModel.uiState.value
        assertEquals(listOf("sale1", "Ann", farm), listOf(shown.saleRecord!!.id, shown.saleRecord!!.customerName, shown.farmId))

        // The update changes the stored document directly, so the view model must be listening to
        // the document rather than reading it once.
        sales.document("sale1").update(mapOf("paidAmount" to 25f, "dueAmount" to 0f)).result
        idleUntil { viewModel.uiState.value.saleRecord?.dueAmount == 0f }
        assertEquals(25f, viewModel.uiState.value.saleRecord!!.paidAmount, 0f)
        // forReRenderingCompose takes a new value after the edit.
        assertNotEquals(shown.forReRenderingCompose, viewModel.uiState.value.forReRenderingCompose)

        val withoutSale = viewModel(emptyMap())
        // The wait is on farmId, since saleRecord stays null without the argument.
        idleUntil { withoutSale.uiState.value.farmId != null }
        assertEquals(farm, withoutSale.uiState.value.farmId)
        assertNull(withoutSale.uiState.value.saleRecord)
    }
}
