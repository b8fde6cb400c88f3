/*
 * Tests the egg screens against farm1's flocks, eggAdditions and eventRecords collections, with
 * every screen opened on flockA through the FLOCK_ID_HEX extra. The first test saves eggs and
 * checks the flock's new totals, the single record and its event. The second test reads the egg
 * card's total from two stored records and follows the card to the records list. The third test
 * follows the flock dashboard into the list and deletes a record, then checks that its eggs come
 * off the flock. flock() reads the flock document back after each screen closes.
 */
package com.prirarix.app.ui.eggs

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
import app.testing.startedByTapping
import app.testing.startedFromTheFlocksDashboard
import app.testing.store
import com.google.firebase.Timestamp
import com.prirarix.app.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.ui.eggs.add.EvviViaActivity
import com.prirarix.app.ui.eggs.list.EggRecordsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding eggs and the egg records list with its delete, opened as the flock details'
 * Dashboard page opens them; the dashboard's egg card, counted from the flock's egg records, opens the
 * egg records too.
 */
@RunWith(RobolectricTestRunner::class)
class EggActivitiesTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val firestore = FirebaseFirestore.getInstance()

    @Before
    fun signedInWithAnActiveFarm() {
        signInWithActiveFarm()
    }

    /**
     * The double-bang fails the test outright if the flock document is missing.
     */
    private fun flock() = firestore.collection("farms/farm1/flocks").document("flockA").get().result.toObject(FlockAddition::class.java)!!

    /**
     * Every screen launched by these tests gets flockA under the FLOCK_ID_HEX extra.
     */
    private fun intent(activity: Class<*>) =
        Intent(ApplicationProvider.getApplicationContext(), activity).putExtra("FLOCK_ID_HEX", "flockA")

    @Test
    fun savedEggsRaiseTheFlocksTotalsAndWriteTheRecordAndItsEventButAllZerosAreRefused() {
        // Starting totals: goodEggs 120, goodTrays 2 and no bad eggs.
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Layers", goodEggs = 120, goodTrays = 2))
        ActivityScenario.launch<EvviViaActivity>(intent(EvviViaActivity::class.java)).use { scenario ->
            composeRule.onNodeWithText("Save").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Missing egg quantities")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNode(hasText("Good Egg Trays") and hasSetTextAction()).performTextReplacement("1")
            composeRule.onNode(hasText("Good Egg Not in Tray") and hasSetTextAction()).performTextReplacement("30")
            composeRule.onNode(hasText("Bad Egg Not in Tray") and hasSetTextAction()).performTextReplacement("4")
            composeRule.onNodeWithText("Save").performClick()
            idleUntil { scenario.isFinishing() }
        }
        // The entries are added to the seeded totals: trays 2 + 1 = 3, good eggs 120 + 30 = 150,
        // bad eggs 0 + 4 = 4.
        assertEquals(listOf(3, 150, 4), flock().let { listOf(it.goodTrays, it.goodEggs, it.badEggs) })
        val addition = firestore.collection("farms/farm1/eggAdditions").get().result.toObjects(EggAddition::class.java).single()
        // The record copies both the flock's id and its name.
        assertEquals(listOf("flockA", "Layers"), listOf(addition.flockId, addition.flockName))
        val event = firestore.collection("farms/farm1/eventRecords").get().result.toObjects(EventRecord::class.java).single()
        // The single event is checked by its operationType and eventType codes and by the good
        // eggs it carries, 30 as entered.
        assertEquals(listOf(0, 2, 30), listOf(event.operationType, event.eventType, event.eggAddition?.goodEggs))
    }

    @Test
    fun homesEggCardCountsTheFlocksEggsAndOpensTheEggRecords() {
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Layers", numberOfActiveBirds = 95, dateOfAcquisition = Timestamp.now()))
        // The two records hold 2 and 1 good trays, so the card's expected total is 3.
        store("farms/farm1/eggAdditions", "add1", EggAddition(flockId = "flockA", flockName = "Layers", goodTrays = 2, goodEggs = 30))
        store("farms/farm1/eggAdditions", "add2", EggAddition(flockId = "flockA", flockName = "Layers", goodTrays = 1, badEggs = 4))
        val records = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Good Trays") and hasText("3")).fetchSemanticsNodes().isNotEmpty() }
            // The use block's result is the intent started by tapping the card, and the
            // double-bang fails the test if none was started.
            composeRule.startedByTapping(scenario, "Good Trays")!!
        }
        assertEquals(EggRecordsActivity::class.java.name, records.component!!.className)
        ActivityScenario.launch<EggRecordsActivity>(records).use {
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Egg Records")).fetchSemanticsNodes().isNotEmpty() }
            // EggRecordsNavAction carries no flock: the list waits for one and stays empty.
            composeRule.onNodeWithText("Add Eggs").assertExists()
            // No row for the flock is listed.
            composeRule.onNodeWithText("Layers").assertDoesNotExist()
        }
    }

    @Test
    fun theListShowsTheFlocksRecordsAndADeleteTakesItsEggsOff() {
        // Flock totals are goodEggs 150 and badTrays 2; the record holds 30 good eggs and 1 bad
        // tray.
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Layers", goodEggs = 150, badTrays = 2))
        store("farms/farm1/eggAdditions", "add1", EggAddition(flockId = "flockA", flockName = "Layers", goodEggs = 30, badTrays = 1))
        // The intent is taken from a tap on Good Trays on the flock's dashboard, and it must carry
        // flockA.
        val records = composeRule.startedFromTheFlocksDashboard("Good Trays")
        assertEquals(listOf(EggRecordsActivity::class.java.name, "flockA"), listOf(records.component!!.className, records.getStringExtra("FLOCK_ID_HEX")))
        ActivityScenario.launch<EggRecordsActivity>(records).use {
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Layers")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Egg Records").assertExists()
            composeRule.onNodeWithContentDescription("Delete").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Egg record deleted")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Layers").assertDoesNotExist()
        }
        // Deleting the record takes its amounts off the flock: 150 − 30 = 120 good eggs and 2 − 1
        // = 1 bad tray.
        assertEquals(listOf(120, 1), flock().let { listOf(it.goodEggs, it.badTrays) })
        assertEquals(0, firestore.collection("farms/farm1/eggAdditions").get().result.documents.size)
        // The record was stored directly rather than saved, so the delete's event is the only one
        // present.
        assertEquals(2, firestore.collection("farms/farm1/eventRecords").get().result.toObjects(EventRecord::class.java).single().operationType)
    }
}
