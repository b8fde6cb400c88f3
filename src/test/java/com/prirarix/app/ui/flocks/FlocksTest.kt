/*
 * Covers the flocks list, the add-flock form and the flock details screen for a signed-in owner
 * whose active farm, saved in DataStore before each test, is farm1. Each test seeds Firestore and
 * launches an activity through ActivityScenario. It drives the screen with Compose semantics
 * matchers, then reads Firestore or the next started intent. The intent a tap starts is fed to the
 * next ActivityScenario, so one screen's output becomes the following screen's input. Waits go
 * through waitFor, which polls for a substring match for up to 10 seconds.
 */
package com.prirarix.app.ui.flocks

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.testing.signIn
import app.testing.startedByTapping
import com.prirarix.app.MainActivity
import app.testing.store
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.ui.flocks.add.AddFlockActivity
import com.prirarix.app.ui.flocks.details.FlockDetailsActivity
import com.prirarix.app.ui.flocks.list.FlocksActivity
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The flocks list from FlocksActivity: the active farm's flocks under the Flocks and Feeds tabs and a
 * delete; for a farm without flocks the dashboard's cost card opens the list, whose Add Flock
 * button's form writes the flock with its timeline event and returns RESULT_OK; a flock's row opens
 * its details (FLOCK_ID_HEX): the event timeline, the flock's summary cards, the analyse page and the
 * reports under their tabs, the Record button's cards that open each record screen and a report's
 * button, with the flock's id.
 */
@RunWith(RobolectricTestRunner::class)
class FlocksTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    /**
     * The flocks collection of the farm saved as active in setup, read back after a delete or a
     * save.
     */
    private val flocks = FirebaseFirestore.getInstance().collection("farms/farm1/flocks")

    @Before
    fun signedInWithAFarm() {
        StandIns.reset()
        val uid = signIn("u1", "owner@gmail.com", "Owner")
        store("farms", "farm1", Farm(name = "Hill Farm", location = "North", ownerId = uid))
        // Saves farm1 as the active farm, and the tests expect the screens to use it: the list
        // must show its name, and saved flocks are read back under farm1.
        runBlocking { DataStoreManager(ApplicationProvider.getApplicationContext()).saveFarmId("farm1") }
    }

    private fun waitFor(text: String) = composeRule.waitUntil(10_000) {
        // substring = true lets a wait match a longer text, such as a timeline sentence that
        // contains the flock's bird count.
        composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theListShowsTheFarmsFlocksAndADeleteRemovesOne() {
        store("farms/farm1/flocks", "f1", FlockAddition(name = "Layers", numberOfActiveBirds = 95, dateOfAcquisition = Timestamp.now()))
        store("farms/farm1/flocks", "f2", FlockAddition(name = "Roosters", numberOfActiveBirds = 10, dateOfAcquisition = Timestamp.now()))
        ActivityScenario.launch(FlocksActivity::class.java).use {
            waitFor("Roosters")
            composeRule.onNode(hasText("Feeds")).assertExists()
            composeRule.onNode(hasText("Hill Farm")).assertExists()
            // There are two Delete buttons, and the second belongs to the second row, Roosters, so
            // only f1 must remain.
            composeRule.onAllNodes(hasContentDescription("Delete"))[1].performClick()
            waitFor("Flock deleted successfully")
        }
        assertEquals(listOf("f1"), flocks.get().result.documents.map { it.id })
    }

    @Test
    fun theAddButtonOpensTheFormAndSaveWritesTheFlock() {
        // A new farm has no flock: the dashboard's cost card still opens the flocks list.
        val list = ActivityScenario.launch(MainActivity::class.java).use { composeRule.startedByTapping(it, "Expenses")!! }
        assertEquals(FlocksActivity::class.java.name, list.component!!.className)
        val add = ActivityScenario.launch<FlocksActivity>(list).use { scenario ->
            waitFor("No flocks available")
            composeRule.onNode(hasText("Add Flock")).performClick()
            var intent: android.content.Intent? = null
            // Add Flock starts its form for a result, so the intent is read from the
            // started-for-result queue, not the plain started one.
            scenario.onActivity { intent = shadowOf(it).nextStartedActivityForResult.intent }
            intent!!
        }
        assertEquals(AddFlockActivity::class.java.name, add.component!!.className)
        // launchActivityForResult exposes the activity's result through scenario.result once the
        // activity finishes.
        ActivityScenario.launchActivityForResult<AddFlockActivity>(add).use { scenario ->
            waitFor("Select Bird Type")
            composeRule.onNode(hasSetTextAction() and hasText("Name")).performTextReplacement("Broilers")
            composeRule.onNode(hasSetTextAction() and hasText("Number of Active Birds")).performTextReplacement("120")
            // Picks bird kind, then breed; with Chicken and Cock picked, the saved flock is
            // expected to carry birdType 1.
            composeRule.onNode(hasText("Chicken")).performClick()
            composeRule.onNode(hasText("Cock")).performClick()
            // The form is longer than the screen, so it scrolls to bring the Date field into view
            // before clicking it.
            composeRule.onNode(hasScrollAction()).performScrollToNode(hasText("Date"))
            composeRule.onNode(hasText("Date")).performClick()
            val first = java.time.LocalDate.now().withDayOfMonth(1)
            // Picks the first day of the current month from the date picker, whose day node text
            // contains the date in this pattern. The click is sent as the node's OnClick semantics
            // action rather than as a touch.
            composeRule.onNode(hasText(first.format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy")), substring = true)).performSemanticsAction(SemanticsActions.OnClick)
            composeRule.onNode(hasText("OK")).performSemanticsAction(SemanticsActions.OnClick)
            composeRule.onNode(hasScrollAction()).performScrollToNode(hasText("Notes"))
            composeRule.onNode(hasSetTextAction() and hasText("Notes")).performTextReplacement("Barn 3")
            composeRule.onNode(hasText("Save")).performClick()
            // Waits until the flock document exists, then idles so the activity has finished and
            // set its result.
            composeRule.waitUntil(10_000) { flocks.get().result.documents.size == 1 }
            composeRule.waitForIdle()
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
        val saved = flocks.get().result.toObjects(FlockAddition::class.java).single()
        assertEquals(listOf("Broilers", 120, 1, "Barn 3"), listOf(saved.name, saved.numberOfActiveBirds, saved.birdType, saved.notes))
        // The first of the month is expected to be stored as that day in UTC, so the day is read
        // in UTC rather than in the device zone.
        assertEquals(1, saved.dateOfAcquisition!!.toDate().toInstant().atZone(java.time.ZoneOffset.UTC).dayOfMonth)
        val event = FirebaseFirestore.getInstance().collection("farms/farm1/eventRecords").get().result.toObjects(EventRecord::class.java).single()
        // Saving must also write one timeline event, of eventType 7, carrying the new flock's id
        // and name.
        assertEquals(listOf(7, saved.id, "Broilers"), listOf(event.eventType, event.flockId, event.flockRecord?.name))
    }

    @Test
    fun theDetailsShowEachTabsPageAndTheRecordAndReportButtonsOpenTheirScreens() {
        store("farms/farm1/flocks", "f1", FlockAddition(name = "Layers", numberOfActiveBirds = 95, birdType = 1, dateOfAcquisition = Timestamp.now()))
        // A timeline event of the kind the add form writes, so the details page has one entry to
        // show.
        store("farms/farm1/eventRecords", "e1", EventRecord(flockId = "f1", eventType = 7, date = Timestamp.now(), flockRecord = FlockAddition(name = "Layers", numberOfBirds = 95, birdType = 1)))
        val details = ActivityScenario.launch(FlocksActivity::class.java).use { scenario ->
            waitFor("Layers")
            // Adding hasClickAction picks the row itself rather than other nodes that show the
            // same name.
            composeRule.onNode(hasText("Layers") and hasClickAction()).performClick()
            var intent: android.content.Intent? = null
            scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
            intent!!
        }
        assertEquals("f1", details.getStringExtra("FLOCK_ID_HEX"))
        ActivityScenario.launch<FlockDetailsActivity>(details).use { scenario ->
            waitFor("with 95 birds of type Cock")
            composeRule.onNodeWithText("Dashboard").performClick()
            // the flock's header and the tab row above the page leave room for its first card only
            waitFor("Expenses")
            // Scrolls the column that holds the Expenses card until the Mortality card is
            // composed.
            composeRule.onNode(hasScrollToNodeAction() and hasAnyChild(hasText("Expenses"))).performScrollToNode(hasText("Mortality"))
            waitFor("Mortality")
            // The timeline text must be gone, which shows the Dashboard tab replaced the timeline
            // page.
            composeRule.onNodeWithText("with 95 birds", substring = true).assertDoesNotExist()
            waitFor("Analyse")
            composeRule.onNodeWithText("Analyse").performClick()
            waitFor("Egg Production")
            composeRule.onNodeWithText("Reports").performClick()
            waitFor("Finance Report")
            // The Reports page lists the Finance Report, and the egg production report is expected
            // to be absent for this flock.
            composeRule.onNodeWithText("Egg Production Report").assertDoesNotExist()
            // Each pair gives a button's text and the simple class name of the activity it must
            // start; Medication and Vaccination share one activity.
            val screens = listOf("Finance Report" to "FinanceReportActivity", "Egg Collection" to "EvviViaActivity",
                "Record Weight" to "AddWeightRecordActivity", "Feed Consumed" to "AddZenveRixRecordActivity",
                "Expense" to "AddExpenseRecordActivity", "Medication" to "AddHealthEventActivity",
                "Vaccination" to "AddHealthEventActivity", "Death" to "AddMortalityRecordActivity")
            for ((button, screen) in screens) {
                // The Finance Report button is on the Reports page already showing at the first
                // pass, so only the record buttons need the Record sheet opened first.
                if (button != "Finance Report") {
                    composeRule.onNodeWithText("Record").performClick()
                    // The Record sheet's scrollable container is found by its Egg Collection card
                    // and then scrolled to the wanted card, which may be off screen.
                    val cards = hasScrollToNodeAction() and hasAnyDescendant(hasText("Egg Collection"))
                    composeRule.waitUntil(10_000) { composeRule.onAllNodes(cards).fetchSemanticsNodes().isNotEmpty() }
                    composeRule.onNode(cards).performScrollToNode(hasText(button))
                }
                val started = composeRule.startedByTapping(scenario, button)!!
                assertEquals(screen, started.component!!.className.substringAfterLast('.'))
                assertEquals("f1", started.getStringExtra("FLOCK_ID_HEX"))
                // Vaccination is told apart from Medication only by the HEALTH_EVENT_TYPE extra,
                // which must be 1; -1 is the value returned when the extra is missing.
                if (button == "Vaccination") assertEquals(1, started.getIntExtra("HEALTH_EVENT_TYPE", -1))
            }
        }
    }
}
