/*
 * Checks EditPreferencesActivity against the preferences document keyed by the farm id that the
 * DataStore holds. The seeded values must appear in the form. A tray size of 0 must leave the
 * stored document unchanged, while a full valid form is written and ends the activity. A second
 * launch then shows the new values. The helpers find fields by label and read the document
 * straight from the store.
 */
package com.prirarix.app.ui.dashboard.settings.preferences

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.testing.idleUntil
import app.testing.isFinishing
import app.testing.store
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.AppPreferences
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Edit preferences, as the settings page's "App Preferences" opens it: the farm's stored
 * values fill the form, a tray size of 0 is refused, valid values are stored and read back.
 */
@RunWith(RobolectricTestRunner::class)
class EditPreferencesTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * hasText matches a text field's label as well as its contents, so a field is found by its
     * label together with the set-text action.
     */
    private fun field(label: String) = composeRule.onNode(hasSetTextAction() and hasText(label))

    /**
     * Requiring both the label and the value on one editable node ties the value to that field
     * rather than to any text on screen.
     */
    private fun shows(label: String, value: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodes(hasSetTextAction() and hasText(label) and hasText(value)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * toObject returns null when the document does not exist, which is why the assertions read
     * eggTraySize through a safe call.
     */
    private fun stored() = FirebaseFirestore.getInstance().collection("preferences").document("farm1").get().result
        .toObject(AppPreferences::class.java)

    @Test
    fun validPreferencesAreStoredAndReadBackAndATraySizeOfZeroIsRefused() {
        StandIns.reset()
        // Seeded values are kg, 24, 60 and the dollar sign; the form is expected to open with 24
        // as the tray size.
        store("preferences", "farm1", AppPreferences("farm1", weightUnit = "kg", eggTraySize = 24, eggWeightInGram = 60, currency = "$"))
        runBlocking { DataStoreManager(ApplicationProvider.getApplicationContext()).saveFarmId("farm1") }

        ActivityScenario.launch(EditPreferencesActivity::class.java).use { scenario ->
            shows("Tray Size", "24")
            field("Tray Size").performTextReplacement("0")
            composeRule.onNodeWithText("Save").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Invalid input")).fetchSemanticsNodes().isNotEmpty() }
            // The stored tray size is still 24, which proves the refused save wrote nothing.
            assertEquals(24, stored()?.eggTraySize)
            // the snackbar covers the Save button until dismissed
            composeRule.onNode(hasContentDescription("Dismiss")).performClick()

            field("Weight Unit").performTextReplacement("lb")
            field("Tray Size").performTextReplacement("12")
            field("Egg Weight (grams)").performTextReplacement("55")
            field("Currency Symbol").performTextReplacement("€")
            composeRule.onNodeWithText("Save").performClick()
            // A finishing activity is the sign that the valid save went through.
            idleUntil { scenario.isFinishing() }
        }
        // The positional arguments follow the named ones used when seeding: farm id, weight unit,
        // tray size, egg weight in grams and currency. Data-class equality compares every field.
        assertEquals(AppPreferences("farm1", "lb", 12, 55, "€"), stored())

        // A fresh launch shows the form reading the stored document rather than keeping state from
        // the closed activity.
        ActivityScenario.launch(EditPreferencesActivity::class.java).use {
            shows("Tray Size", "12")
            shows("Weight Unit", "lb")
            shows("Egg Weight (grams)", "55")
            shows("Currency Symbol", "€")
        }
    }
}
