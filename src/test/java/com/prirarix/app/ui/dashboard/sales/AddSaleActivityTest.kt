/*
 * Fills AddSaleActivity from end to end, including its customer and flock pickers. Each picker
 * field starts an activity for result. Robolectric records that start instead of running it, so
 * pick() launches the picker itself, taps a choice and hands the picker's result back to the form
 * through the form's shadow. With a flock seeded at five good trays, a request for nine trays is
 * refused and a request for two is stored, and the flock drops to three.
 */
package com.prirarix.app.ui.dashboard.sales

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.testing.idleUntil
import app.testing.isFinishing
import app.testing.signInWithActiveFarm
import app.testing.store
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Customer
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.ui.dashboard.sales.add.AddSaleActivity
import com.prirarix.app.ui.dashboard.sales.add.SelectCustomerActivity
import com.prirarix.app.ui.dashboard.sales.add.SelectFlockActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Adding a sale, as the dashboard's Add Sale opens it, with the customer and flock pickers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole form on one screen
class AddSaleActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val firestore = FirebaseFirestore.getInstance()

    @Before
    fun signedInWithAnActiveFarm() {
        signInWithActiveFarm()
    }

    private fun waitForText(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Clicks [field] of the form, picks [choice] in the picker it starts, and hands the picker's result back to the form. */
    private fun pick(form: ActivityScenario<AddSaleActivity>, field: String, choice: String) {
        composeRule.onNodeWithText(field).performClick()
        var request: Intent? = null
        // The started-for-result intent is only recorded, not opened; it is taken here so the
        // picker can be launched with it.
        form.onActivity { request = shadowOf(it).nextStartedActivityForResult.intent }
        val result = ActivityScenario.launchActivityForResult<Activity>(request!!).use { picker ->
            waitForText(choice)
            composeRule.onNodeWithText(choice).performClick()
            // ActivityScenario.getResult waits for the picker to finish, so the block returns the
            // result that the tap set.
            picker.result
        }
        // Delivers RESULT_OK with the picker's data to the form; passing the same request intent
        // matches the pending request.
        form.onActivity { shadowOf(it).receiveResult(request, Activity.RESULT_OK, result.resultData) }
    }

    @Test
    fun anEggSaleWithinTheFlocksStockIsStoredAndLowersItButOverStockIsRefused() {
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Layers", goodTrays = 5))
        store("farms/farm1/customers", "c1", Customer(name = "Ann"))
        // SALE_EDIT_FLOW false opens the form for a new sale, not an edit.
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddSaleActivity::class.java).putExtra("SALE_EDIT_FLOW", false)
        ActivityScenario.launch<AddSaleActivity>(intent).use { form ->
            pick(form, "Select Customer", "Ann")
            // Waiting for the picked name shows the form has applied the result before the next
            // picker starts.
            waitForText("Ann")
            pick(form, "Select Flock", "Layers")
            waitForText("Layers")
            composeRule.onNode(hasText("Paid Amount") and hasSetTextAction()).performTextReplacement("30")
            // Nine trays is more than the flock's five, so this save must be refused.
            composeRule.onNode(hasText("Good Eggs Tray Count") and hasSetTextAction()).performTextReplacement("9")
            composeRule.onNodeWithText("Save").performClick()
            waitForText("Provide input for required fields")
            // Two trays fit within the stock of five.
            composeRule.onNode(hasText("Good Eggs Tray Count") and hasSetTextAction()).performTextReplacement("2")
            composeRule.onNodeWithText("Save").performClick()
            idleUntil { form.isFinishing() }
        }
        val flock = firestore.collection("farms/farm1/flocks").document("flockA").get().result.toObject(FlockAddition::class.java)!!
        // 5 good trays minus the 2 sold leaves 3.
        assertEquals(3, flock.goodTrays)
        val sale = firestore.collection("farms/farm1/saleRecords").get().result.toObjects(SaleRecord::class.java).single()
        // The customer and flock ids and the customer name come from the pickers; the paid amount
        // 30 is stored as the Float 30f.
        assertEquals(listOf<Any?>("c1", "Ann", "flockA", 2, 30f), listOf(sale.customerId, sale.customerName, sale.flockId, sale.goodEggTrayCount, sale.paidAmount))
    }
}
