/*
 * Exercises the feed consumption screens for a signed-in user whose active farm holds one flock,
 * and each test seeds its own feed inventory. The add test fills the form through Compose
 * semantics. It first checks that a quantity above stock is refused without a write, then that a
 * valid one finishes the activity, lowers the inventory's available quantity and writes one
 * reduction and one event record. The list test reaches the records screen through the flock
 * dashboard's Avg Feed card and deletes the only reduction. It then checks that the quantity goes
 * back to stock and that one event record is written.
 */
package com.prirarix.app.ui.feedsconsumption

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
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
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.ui.feedsconsumption.add.AddZenveRixRecordActivity
import com.prirarix.app.ui.feedsconsumption.list.FeedConsumptionRecordsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import app.testing.startedFromTheFlocksDashboard
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding feed consumption and the consumption list with its delete, opened as the
 * flock details open them (the list by the Avg Feed card of its Dashboard page).
 */
@RunWith(RobolectricTestRunner::class)
class FeedConsumptionActivitiesTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val firestore = FirebaseFirestore.getInstance()

    @Before
    fun signedInWithAFlockAndFeedInStock() {
        signInWithActiveFarm()
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Layers"))
    }

    /**
     * Reads the inventory's availableQuantity straight from Firestore; this is the figure that a
     * save lowers and a delete restores.
     */
    private fun stock() = firestore.collection("farms/farm1/feedInventories").document("inv1").get().result.toObject(FeedInventory::class.java)!!.availableQuantity

    /**
     * Both screens are opened with FLOCK_ID_HEX set to the flock seeded in setup.
     */
    private fun intent(activity: Class<*>) =
        Intent(ApplicationProvider.getApplicationContext(), activity).putExtra("FLOCK_ID_HEX", "flockA")

    private fun waitFor(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun consumptionAboveStockIsRefusedAndWithinStockLowersItAndWritesTheRecord() {
        store("farms/farm1/feedInventories", "inv1", FeedInventory(feedName = "Starter", quantity = 50.0, cost = 100.0, availableQuantity = 50.0))
        // Stock is 50, so the 60 entered first exceeds it and must be refused; the 20 entered next
        // fits and leaves 50 - 20 = 30.
        ActivityScenario.launch<AddZenveRixRecordActivity>(intent(AddZenveRixRecordActivity::class.java)).use { scenario ->
            waitFor("Layers")
            composeRule.onNodeWithText("Select Feed Inventory").performClick()
            // With the menu open, the feed's name can match more than one node, so the last match
            // is clicked.
            composeRule.onAllNodes(hasText("Starter")).onLast().performClick()
            // The form is expected to show the picked inventory's available quantity as the upper
            // bound before any quantity is typed.
            waitFor("Max Input: 50.0")
            // Matching on the set-text action targets the editable field labelled Quantity rather
            // than any plain text containing that word.
            composeRule.onNode(hasText("Quantity") and hasSetTextAction()).performTextReplacement("60")
            composeRule.onNodeWithText("Save").performClick()
            waitFor("Invalid input")
            composeRule.onNodeWithContentDescription("Dismiss").performClick()
            // The refused save must leave the reductions collection empty.
            assertEquals(0, firestore.collection("farms/farm1/feedReductions").get().result.documents.size)
            composeRule.onNode(hasText("Quantity") and hasSetTextAction()).performTextReplacement("20")
            composeRule.onNodeWithText("Save").performClick()
            // A valid save finishes the activity, and the checks below read Firestore only after
            // that.
            idleUntil { scenario.isFinishing() }
        }
        assertEquals(30.0, stock(), 0.0)
        val reduction = firestore.collection("farms/farm1/feedReductions").get().result.toObjects(FeedReduction::class.java).single()
        assertEquals(listOf("flockA", "inv1", "Starter", 20.0), listOf(reduction.flockId, reduction.feedInventoryId, reduction.feedName, reduction.quantity))
        assertEquals(1, firestore.collection("farms/farm1/eventRecords").get().result.documents.size)
    }

    @Test
    fun theListShowsTheFlocksConsumptionAndADeleteReturnsItToStock() {
        // The available 30 already has red1's 20 taken out, so deleting red1 must bring it back to
        // 50.
        store("farms/farm1/feedInventories", "inv1", FeedInventory(feedName = "Starter", quantity = 50.0, availableQuantity = 30.0))
        store("farms/farm1/feedReductions", "red1", FeedReduction(flockId = "flockA", flockName = "Layers", feedInventoryId = "inv1", feedName = "Starter", quantity = 20.0))
        val list = composeRule.startedFromTheFlocksDashboard("Avg Feed")
        // The dashboard card must open the records list for this flock, passing the flock's id on
        // in FLOCK_ID_HEX.
        assertEquals(listOf(FeedConsumptionRecordsActivity::class.java.name, "flockA"), listOf(list.component!!.className, list.getStringExtra("FLOCK_ID_HEX")))
        ActivityScenario.launch<FeedConsumptionRecordsActivity>(list).use {
            waitFor("Starter")
            composeRule.onNodeWithContentDescription("Delete").performClick()
            waitFor("Feed consumption record deleted")
            composeRule.onNodeWithText("Starter").assertDoesNotExist()
        }
        assertEquals(50.0, stock(), 0.0)
        assertEquals(0, firestore.collection("farms/farm1/feedReductions").get().result.documents.size)
        val event = firestore.collection("farms/farm1/eventRecords").get().result.toObjects(EventRecord::class.java).single()
        // The delete must write exactly one event record for the flock, with operationType 2 and
        // eventType 4.
        assertEquals(listOf<Any?>(2, 4, "flockA"), listOf(event.operationType, event.eventType, event.flockId))
    }
}
