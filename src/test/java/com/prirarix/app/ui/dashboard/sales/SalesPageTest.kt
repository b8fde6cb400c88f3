/*
 * Runs MainActivity's Sales tab against farm1, owned by the signed-in user. One test seeds a flock
 * of 90 birds and two sales, then long-presses Ann's bird sale. It checks that the document is
 * deleted, that the flock is back to 100 birds and that the row leaves the list. The other test
 * checks where Add goes by tab: AddSaleActivity with SALE_EDIT_FLOW false on the sales list, and
 * AddCustomerActivity on Customers. Once the user's trial has ended, Add shows a plan dialog and
 * starts nothing. Started activities are read from Robolectric's shadow application, so none is
 * actually opened.
 */
package com.prirarix.app.ui.dashboard.sales

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.testing.idleUntil
import app.testing.signIn
import app.testing.store
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.MainActivity
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.SaleType
import com.prirarix.app.models.Subscription
import com.prirarix.app.models.User
import com.prirarix.app.ui.dashboard.customers.add.AddCustomerActivity
import com.prirarix.app.ui.dashboard.sales.add.AddSaleActivity
import com.prirarix.stubs.StandIns
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's sales page, opened from MainActivity's Sales tab: the active farm's
 * sales, a long press deletes one (its birds go back to the flock); the add button adds a sale, or a customer on the Customers tab,
 * and shows an owner whose plan has expired the plan dialog instead.
 */
@RunWith(RobolectricTestRunner::class)
class SalesPageTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set in setup from signIn's return value, and used later to rewrite this user's subscription.
     */
    private lateinit var uid: String

    @Before
    fun signedInOwnerOfTheActiveFarm() {
        StandIns.reset()
        uid = signIn("u1", "owner@gmail.com", "Owner")
        // The farm's owner is the signed-in user, so plan checks on Add read this user's
        // subscription.
        store("farms", "farm1", Farm(name = "Hill", ownerId = uid))
        runBlocking { DataStoreManager(application).saveFarmId("farm1") }
    }

    // the store's listeners post to the main looper
    private fun shows(text: String) = idleUntil { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits for the Customers tab label before returning, so callers act on a composed sales page.
     */
    private fun openSalesTab() = ActivityScenario.launch(MainActivity::class.java).also {
        composeRule.onNodeWithText("Sales").performClick()
        shows("Customers")
    }

    @Test
    fun theSalesTabListsTheFarmsSalesAndALongPressDeletesOne() {
        // The flock starts at 90 active birds, so the deleted 10-bird sale should bring it to 100.
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Layers", numberOfActiveBirds = 90))
        // Only s1 is a bird sale with a birdCount, so deleting it is what returns birds to the
        // flock.
        store("farms/farm1/saleRecords", "s1", SaleRecord(flockId = "flockA", customerName = "Ann", saleType = SaleType.BIRD.value, birdCount = 10, paidAmount = 20f, dueAmount = 5f, date = Timestamp.now()))
        store("farms/farm1/saleRecords", "s2", SaleRecord(flockId = "flockA", customerName = "Bo", paidAmount = 7f, date = Timestamp.now()))
        openSalesTab().use {
            shows("Ann")
            shows("Bo")
            // A long press on Ann's row offers Delete.
            composeRule.onNodeWithText("Ann").performTouchInput { longClick() }
            composeRule.onNodeWithText("Delete").performClick()
            shows("Sale record deleted successfully")
            val sales = FirebaseFirestore.getInstance().collection("farms/farm1/saleRecords")
            // Only s2 remains in the collection.
            assertEquals(listOf("s2"), sales.get().result.documents.map { it.id })
            // the sold birds go back to the flock
            val flock = FirebaseFirestore.getInstance().collection("farms/farm1/flocks").document("flockA").get().result
            // 90 + 10 returned birds = 100.
            assertEquals(100, flock.toObject(FlockAddition::class.java)!!.numberOfActiveBirds)
            // The row leaves once the list listener delivers the deletion.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Ann").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun theAddButtonAddsASaleOrACustomerByTheTabAndAnExpiredPlanGetsItsDialog() {
        openSalesTab().use {
            shows("No sale record available. Click on the add button to add a new sale.")
            composeRule.onNodeWithContentDescription("Add").performClick()
            // nextStartedActivity removes the recorded intent, so the next call sees only later
            // starts.
            val sale = shadowOf(application).nextStartedActivity
            assertEquals(AddSaleActivity::class.java.name, sale.component!!.className)
            // The default of true means false must actually be present in the intent.
            assertFalse(sale.getBooleanExtra("SALE_EDIT_FLOW", true))
            composeRule.onNodeWithText("Customers").performClick()
            composeRule.onNodeWithContentDescription("Add").performClick()
            assertEquals(AddCustomerActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)

            val yesterday = Timestamp(Instant.now().minus(Duration.ofDays(1)))
            // A trial plan that ended yesterday counts as expired even though active is still
            // true.
            store("users", uid, User(id = uid, subscription = Subscription(active = true, plan = "trial", endDate = yesterday)))
            idleUntil { true }
            composeRule.onNodeWithContentDescription("Add").performClick()
            shows("Trial Plan Expired!")
            // null means the tap started no activity and only showed the dialog.
            assertNull(shadowOf(application).nextStartedActivity)
        }
    }
}
