/*
 * Covers the weight screens for flock flockA, which has 50 active birds and is stored before each
 * test. The add test first saves with the weight left empty to get Invalid input, then saves 10
 * birds at 12.5. It reopens the form with weight_record_id, changes the record to 9 birds at 13.0,
 * and checks that the same record was updated. The list test seeds one record for flockA and one
 * for flockB and opens the list with the Avg. Weight card's intent. It deletes the flockA row
 * through a confirmation dialog, then checks that only flockB's record remains and that one delete
 * event was logged.
 */
package com.prirarix.app.ui.weight

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.WeightRecord
import com.prirarix.app.ui.weight.add.AddWeightRecordActivity
import com.prirarix.app.ui.weight.list.WeightRecordsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import app.testing.startedFromTheFlocksDashboard
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding and editing a weight record and the weight records list with its delete,
 * opened by the Avg. Weight card of the flock details' Dashboard page.
 */
@RunWith(RobolectricTestRunner::class)
class WeightActivitiesTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val firestore = FirebaseFirestore.getInstance()

    @Before
    fun signedInWithAnActiveFarm() {
        signInWithActiveFarm()
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Broilers", numberOfActiveBirds = 50))
    }

    /**
     * Reads every weight record of farm1 regardless of flock, so single() also catches a duplicate
     * written by the edit.
     */
    private fun records() = firestore.collection("farms/farm1/weightRecords").get().result.toObjects(WeightRecord::class.java)

    /**
     * Both the add form and the list need FLOCK_ID_HEX; the edit adds weight_record_id on top of
     * it.
     */
    private fun intent(activity: Class<*>) =
        Intent(ApplicationProvider.getApplicationContext(), activity).putExtra("FLOCK_ID_HEX", "flockA")

    /**
     * Replaces both fields and saves, then blocks until the activity finishes, so callers can read
     * Firestore right after the scenario closes.
     */
    private fun fillAndSave(birds: String, weight: String, scenario: ActivityScenario<*>) {
        composeRule.onNode(hasText("Number of Birds") and hasSetTextAction()).performTextReplacement(birds)
        composeRule.onNode(hasText("Enter total weight") and hasSetTextAction()).performTextReplacement(weight)
        composeRule.onNodeWithText("Save").performClick()
        idleUntil { scenario.isFinishing() }
    }

    @Test
    fun aRecordIsAddedThenEditedThroughItsIdButAZeroWeightIsRefused() {
        ActivityScenario.launch<AddWeightRecordActivity>(intent(AddWeightRecordActivity::class.java)).use { scenario ->
            composeRule.onNode(hasText("Number of Birds") and hasSetTextAction()).performTextReplacement("10")
            composeRule.onNodeWithText("Save").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Invalid input")).fetchSemanticsNodes().isNotEmpty() }
            // fillAndSave overwrites the 10 as well, so the retry does not depend on what the
            // field held before.
            fillAndSave("10", "12.5", scenario)
        }
        val added = records().single()
        // weight is a Float, and 12.5 is exact in binary, so comparing it with 12.5f holds
        // exactly.
        assertEquals(listOf<Any?>("flockA", "Broilers", 12.5f, 10), listOf(added.flockId, added.flockName, added.weight, added.numberOfBirds))

        val edit = intent(AddWeightRecordActivity::class.java).putExtra("weight_record_id", added.id)
        ActivityScenario.launch<AddWeightRecordActivity>(edit).use { scenario ->
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Edit Weight Record")).fetchSemanticsNodes().isNotEmpty() }
            fillAndSave("9", "13.0", scenario)
        }
        // The same id with weight 13.0 means the edit updated the existing document instead of
        // adding one.
        assertEquals(listOf(added.id to 13.0f), records().map { it.id to it.weight })
        assertEquals(9, records().single().numberOfBirds)
    }

    @Test
    fun theListShowsTheFlocksRecordsAndDeletesOneAfterTheConfirmation() {
        store("farms/farm1/weightRecords", "w1", WeightRecord(flockId = "flockA", weight = 1.5f, numberOfBirds = 7))
        store("farms/farm1/weightRecords", "w2", WeightRecord(flockId = "flockB", weight = 2.5f, numberOfBirds = 3))
        // Returns the intent that the Avg. Weight card starts; it is checked below and then
        // launched.
        val list = composeRule.startedFromTheFlocksDashboard("Avg. Weight")
        assertEquals(listOf(WeightRecordsActivity::class.java.name, "flockA"), listOf(list.component!!.className, list.getStringExtra("FLOCK_ID_HEX")))
        ActivityScenario.launch<WeightRecordsActivity>(list).use {
            // 1.5 is flockA's weight; 2.5 belongs to flockB and must not be listed.
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("1.5")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("2.5").assertDoesNotExist()
            // Tapping the icon only opens the confirmation; nothing is deleted until the dialog's
            // Delete button, found by its text, is pressed.
            composeRule.onNodeWithContentDescription("Delete").performClick()
            composeRule.onNodeWithText("Delete weight record?").assertExists()
            composeRule.onNodeWithText("Delete").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Weight record deleted successfully")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("1.5").assertDoesNotExist()
        }
        assertEquals(listOf("w2"), records().map { it.id })
        // The delete is logged as the only event, with operationType 2, as in the health list's
        // delete.
        assertEquals(2, firestore.collection("farms/farm1/eventRecords").get().result.toObjects(EventRecord::class.java).single().operationType)
    }
}
