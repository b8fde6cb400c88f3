/*
 * Drives the health screens in Robolectric through Compose semantics and checks the results in
 * Firestore under farms/farm1. Before each test, the farm is signed in and flock flockA is stored
 * with 50 active birds. Each test launches an activity with an ActivityScenario, acts on nodes
 * found by text or content description, and waits for the UI. It then reads collections back with
 * blocking get().result calls. The add test saves a record and then relaunches the same intent
 * with the new record's id to edit it, so its second half depends on the first save having
 * finished.
 */
package com.prirarix.app.ui.health

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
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
import com.prirarix.app.models.Disease
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.ui.dashboard.settings.diseases.DiseaseTypesActivity
import com.prirarix.app.ui.health.add.AddHealthEventActivity
import com.prirarix.app.ui.health.list.HealthEventsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import app.testing.startedFromTheFlocksDashboard
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A health event with a new disease, the health events list and delete, opened by the
 * Health Records card of the flock details' Dashboard page, and the disease types.
 */
@RunWith(RobolectricTestRunner::class)
class HealthActivitiesTest {
    /**
     * createEmptyComposeRule attaches to whatever activity the ActivityScenario launches, so each
     * test picks its own activity and intent instead of the rule owning one.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()
    /**
     * The tests call get().result on the Task straight away, and a Task gives its result only once
     * it is complete, so these reads are placed after the UI has been waited on.
     */
    private val firestore = FirebaseFirestore.getInstance()

    @Before
    fun signedInWithAnActiveFarm() {
        signInWithActiveFarm()
        // The 50 active birds are the limit that the add test's 60 exceeds and its 40 fits within.
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Layers", numberOfActiveBirds = 50))
    }

    /**
     * Reads every health record of farm1, whatever its flock, so single() in the add test also
     * proves that no duplicate record was written.
     */
    private fun records() = firestore.collection("farms/farm1/healthRecords").get().result.toObjects(HealthRecord::class.java)

    /**
     * Polls the semantics tree for up to 10 000 ms until some node matches the exact text; on
     * timeout waitUntil throws and fails the test instead of returning.
     */
    private fun waitFor(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aVaccinationWithANewDiseaseIsSavedThenEditedButTooManyBirdsAreRefused() {
        // The same intent object is reused for the edit below, with the record id added to it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddHealthEventActivity::class.java)
            .putExtra("FLOCK_ID_HEX", "flockA").putExtra("HEALTH_EVENT_TYPE", 1)
        ActivityScenario.launch<AddHealthEventActivity>(intent).use { scenario ->
            composeRule.onNodeWithText("+ Disease").performClick()
            composeRule.onNode(hasText("Name") and hasSetTextAction()).performTextReplacement("Newcastle")
            // While the disease dialog is open there are two clickable Save nodes; onLast takes
            // the last one in the tree, which the test relies on being the dialog's.
            composeRule.onAllNodes(hasText("Save") and hasClickAction()).onLast().performClick()
            waitFor("Disease added successfully")
            // Selection waits on the success message, because the new disease must already be in
            // the list for the dropdown to offer it.
            composeRule.onNode(hasText("Select Disease") and hasClickAction()).performClick()
            composeRule.onNodeWithText("Newcastle").performClick()
            // 60 is more than flockA's 50 active birds, so Save must keep the screen open and show
            // Invalid input; 40 then passes.
            composeRule.onNode(hasText("Number of Birds") and hasSetTextAction()).performTextReplacement("60")
            composeRule.onNodeWithText("Save").performClick()
            waitFor("Invalid input")
            composeRule.onNode(hasText("Number of Birds") and hasSetTextAction()).performTextReplacement("40")
            composeRule.onNodeWithText("Save").performClick()
            // The activity finishing after Save marks the end of the write, so the Firestore reads
            // below see the new record.
            idleUntil { scenario.isFinishing() }
        }
        // single() fails if the dialog wrote no disease or more than one.
        val disease = firestore.collection("farms/farm1/diseases").get().result.toObjects(Disease::class.java).single()
        val record = records().single()
        assertEquals(listOf<Any?>(true, "flockA", "Layers", disease.id, "Newcastle", 40),
            listOf(record.isVaccinationRecord, record.flockId, record.flockName, record.diseaseId, record.diseaseName, record.numberOfBirds))

        // putExtra returns the same intent it changes, so this launch carries FLOCK_ID_HEX,
        // HEALTH_EVENT_TYPE and the record id together.
        ActivityScenario.launch<AddHealthEventActivity>(intent.putExtra("health_record_id", record.id)).use { scenario ->
            waitFor("40")
            composeRule.onNode(hasText("Number of Birds") and hasSetTextAction()).performTextReplacement("30")
            composeRule.onNodeWithText("Save").performClick()
            idleUntil { scenario.isFinishing() }
        }
        // The id is unchanged and the count is 30, so the edit updated the record in place rather
        // than adding a second one.
        assertEquals(listOf(record.id to 30), records().map { it.id to it.numberOfBirds })
        val events = firestore.collection("farms/farm1/eventRecords").get().result.toObjects(EventRecord::class.java)
        // Sorting by operationType makes the check independent of the order Firestore returns the
        // events: the first save is expected as 0 and the edit as 1.
        assertEquals(listOf(0 to 1, 1 to 1), events.map { it.operationType!! to it.eventType }.sortedBy { it.first })
    }

    @Test
    fun theListShowsTheFlocksEventsAndDeletesOne() {
        store("farms/farm1/healthRecords", "h1", HealthRecord(flockId = "flockA", diseaseName = "Coccidiosis", numberOfBirds = 7))
        // h2 belongs to flockB, so it must not be listed for flockA and must survive the delete.
        store("farms/farm1/healthRecords", "h2", HealthRecord(flockId = "flockB", diseaseName = "Marek", numberOfBirds = 3))
        // The helper returns the intent that tapping the Health Records card starts; it is checked
        // and then launched here by hand.
        val intent = composeRule.startedFromTheFlocksDashboard("Health Records")
        assertEquals(listOf(HealthEventsActivity::class.java.name, "flockA"), listOf(intent.component!!.className, intent.getStringExtra("FLOCK_ID_HEX")))
        ActivityScenario.launch<HealthEventsActivity>(intent).use {
            waitFor("Medication: Coccidiosis")
            // Matched as a substring because row text carries a prefix, as in Medication:
            // Coccidiosis.
            composeRule.onNodeWithText("Marek", substring = true).assertDoesNotExist()
            // Only h1 is listed, so there is exactly one Delete node; a second row would make this
            // lookup fail.
            composeRule.onNodeWithContentDescription("Delete").performClick()
            waitFor("Health record deleted")
            composeRule.onNodeWithText("No health records found").assertExists()
        }
        assertEquals(listOf("h2"), records().map { it.id })
        // The delete is logged as the only event, with operationType 2.
        assertEquals(2, firestore.collection("farms/farm1/eventRecords").get().result.toObjects(EventRecord::class.java).single().operationType)
    }

    @Test
    fun aDiseaseTypeIsAddedAndDeleted() {
        ActivityScenario.launch<DiseaseTypesActivity>(Intent(ApplicationProvider.getApplicationContext(), DiseaseTypesActivity::class.java)).use {
            // The add button is taken as the last clickable node on the screen.
            composeRule.onAllNodes(hasClickAction()).onLast().performClick()
            composeRule.onNode(hasText("Name") and hasSetTextAction()).performTextReplacement("Fowl pox")
            composeRule.onNodeWithText("Save").performClick()
            waitFor("Fowl pox")
            assertEquals(listOf("Fowl pox"), firestore.collection("farms/farm1/diseases").get().result.toObjects(Disease::class.java).map { it.name })
            composeRule.onNodeWithContentDescription("Delete").performClick()
            // No message is checked for this delete, so the test waits for the row itself to
            // disappear.
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Fowl pox")).fetchSemanticsNodes().isEmpty() }
        }
        // Counts raw documents rather than mapping to Disease, so any leftover document fails the
        // check.
        assertEquals(0, firestore.collection("farms/farm1/diseases").get().result.documents.size)
    }
}
