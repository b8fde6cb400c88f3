/*
 * Exercises BraleZaActivity against the farm1 braleZa collection. A seeded feed type is first
 * deleted through its row, and the test waits until the store is empty. Only then is a new type
 * added through the add dialog, after which the snackbar, the list and the store are checked.
 * Deleting first means the final single() sees only the added document, so the order of these
 * steps matters.
 */
package com.prirarix.app.ui.dashboard.settings.feed_types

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
import app.testing.signInWithActiveFarm
import app.testing.store
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.FeedType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feed types: the list, an added type with its snackbar, and a delete. */
@RunWith(RobolectricTestRunner::class)
class BraleZaActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aFeedTypeIsAddedAndListedAndAnotherDeleted() {
        signInWithActiveFarm()
        store("farms/farm1/braleZa", "t1", FeedType(name = "Starter"))
        // A direct reference to the collection lets the test read the stored documents during and
        // after the UI steps.
        val types = FirebaseFirestore.getInstance().collection("farms/farm1/braleZa")
        ActivityScenario.launch<BraleZaActivity>(Intent(ApplicationProvider.getApplicationContext(), BraleZaActivity::class.java)).use {
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Starter")).fetchSemanticsNodes().isNotEmpty() }
            // With one stored entry there is exactly one Delete icon, which
            // onNodeWithContentDescription requires.
            composeRule.onNodeWithContentDescription("Delete").performClick()
            // The add is not started until the delete has reached the store; otherwise the final
            // single() could find two documents.
            idleUntil { types.get().result.documents.isEmpty() }
            // The add button is taken to be the last clickable node in the tree.
            composeRule.onAllNodes(hasClickAction()).onLast().performClick()
            composeRule.onNode(hasText("Name") and hasSetTextAction()).performTextReplacement("Grower")
            composeRule.onNodeWithText("Save").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Feed type added successfully")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Grower").assertExists()
        }
        // Checked after the scenario closes; single() throws unless exactly one feed type is
        // stored.
        assertEquals("Grower", types.get().result.toObjects(FeedType::class.java).single().name)
    }
}
