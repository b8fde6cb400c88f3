/*
 * Opens the mortality form for flock flockA, which has 10 birds, all of them active, and checks
 * that 11 deaths are refused while 3 are accepted. Once the activity finishes, the test reads the
 * flock, the mortalities collection and the event log. The flock must have moved 3 birds from
 * active to dead, exactly one record of 3 must exist, and exactly one event must be logged.
 */
package com.prirarix.app.ui.mortality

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
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.MortalityRecord
import com.prirarix.app.ui.mortality.add.AddMortalityRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a mortality record, opened as the flock details open it. */
@RunWith(RobolectricTestRunner::class)
class AddMortalityRecordActivityTest {
    @get:org.junit.Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun deathsWithinTheActiveBirdsMoveThemToDeadAndAreLoggedButMoreAreRefused() {
        signInWithActiveFarm()
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Broilers", numberOfBirds = 10, numberOfActiveBirds = 10))
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddMortalityRecordActivity::class.java)
            .putExtra("FLOCK_ID_HEX", "flockA")
        ActivityScenario.launch<AddMortalityRecordActivity>(intent).use { scenario ->
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Max 10")).fetchSemanticsNodes().isNotEmpty() }
            val birds = composeRule.onNode(hasText("Number of Birds") and hasSetTextAction())
            // 11 is one more than the 10 active birds, the smallest count that must be refused.
            birds.performTextReplacement("11")
            composeRule.onNodeWithText("Save").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Invalid input")).fetchSemanticsNodes().isNotEmpty() }
            birds.performTextReplacement("3")
            composeRule.onNodeWithText("Save").performClick()
            // The activity finishing after Save is the signal that the writes are done and can be
            // read back.
            idleUntil { scenario.isFinishing() }
        }
        val flock = FirebaseFirestore.getInstance().collection("farms/farm1/flocks").document("flockA").get().result.toObject(FlockAddition::class.java)!!
        // 10 active birds minus the 3 deaths leaves 7, and the 3 move into numberOfDeadBirds.
        assertEquals(listOf(7, 3), listOf(flock.numberOfActiveBirds, flock.numberOfDeadBirds))
        val record = FirebaseFirestore.getInstance().collection("farms/farm1/mortalities").get().result.toObjects(MortalityRecord::class.java).single()
        assertEquals(listOf<Any?>("flockA", 3), listOf(record.flockId, record.numberOfBirds))
        // single() also proves that the refused attempt with 11 birds logged no event.
        val event = FirebaseFirestore.getInstance().collection("farms/farm1/eventRecords").get().result.toObjects(EventRecord::class.java).single()
        assertEquals(listOf(0, 8), listOf(event.operationType, event.eventType))
    }
}
