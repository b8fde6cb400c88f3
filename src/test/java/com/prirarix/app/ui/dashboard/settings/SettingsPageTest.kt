/*
 * Drives MainActivity under Robolectric and checks, through Compose semantics queries, that each
 * bottom-bar tab shows its page and that each settings row starts the intent it should. ownersFarm
 * runs before every test: it signs a user in, stores a farm owned by that user with one flock, and
 * saves the farm id to the DataStore. Each test then launches the activity itself. showsText is
 * the shared wait, used before each page is asserted. The second test reads started intents from
 * the launched activity's shadow one at a time, so its rows must be tapped in the order their
 * assertions expect.
 */
package com.prirarix.app.ui.dashboard.settings

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.testing.signIn
import app.testing.store
import com.google.firebase.Timestamp
import com.prirarix.app.MainActivity
import com.prirarix.app.models.Disease
import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FeedType
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.ui.dashboard.settings.preferences.EditPreferencesActivity
import com.prirarix.app.ui.dashboard.settings.team_manager.TeamMemberActivity
import com.prirarix.app.ui.premiumplans.PremiumPlanActivity
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's bottom bar and the settings page's links, from MainActivity:
 * the farm's owner is signed in and the farm has a flock.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    /**
     * An empty rule launches nothing itself; each test starts its activity through
     * ActivityScenario and the rule queries whichever Compose hierarchy is on screen.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Before
    fun ownersFarm() {
        StandIns.reset()
        // The returned uid becomes the farm's ownerId, so the signed-in user is the farm's owner.
        val uid = signIn("u1", "owner@gmail.com", "Owner")
        store("farms", "farm1", Farm(name = "Home", ownerId = uid))
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Layers", numberOfActiveBirds = 95, dateOfAcquisition = Timestamp.now()))
        // The save is awaited with runBlocking so the farm id is in the DataStore before any test
        // launches MainActivity.
        runBlocking { DataStoreManager(ApplicationProvider.getApplicationContext()).saveFarmId("farm1") }
    }

    /**
     * Polls for up to ten seconds instead of asserting at once, and counts matching nodes rather
     * than calling assertExists, so a page that is still filling in keeps the wait going instead
     * of failing; waitUntil throws if the text never appears.
     */
    private fun showsText(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theBottomBarShowsEachTabsPage() {
        ActivityScenario.launch(MainActivity::class.java).use {
            showsText("Health Check")
            composeRule.onNodeWithText("Records").performClick()
            showsText("Egg Collection")
            composeRule.onNodeWithText("Sales").performClick()
            showsText("Customers")
            composeRule.onNodeWithText("Settings").performClick()
            showsText("Team Manager")
            // Checked without waiting because it sits on the same settings page whose Team Manager
            // text has just appeared.
            composeRule.onNodeWithText("Premium Plans").assertExists()
            composeRule.onNodeWithText("Home").performClick()
            showsText("Health Check")
        }
    }

    @Test
    fun eachSettingsRowStartsItsIntent() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var activity: Activity
            // The activity instance is captured so its Robolectric shadow can report the intents
            // the rows start.
            scenario.onActivity { activity = it }
            composeRule.onNodeWithText("Settings").performClick()
            showsText("Premium Plans")
            // Scrolls the row into view first, because a row below the fold may not be composed
            // and could not be clicked. waitForIdle lets the click handler run, and
            // nextStartedActivity removes and returns the oldest recorded start. Each call
            // therefore consumes exactly one intent, which stays lined up only while every tapped
            // row starts exactly one activity.
            val started = { row: String ->
                composeRule.onNode(hasScrollAction()).performScrollToNode(hasText(row))
                composeRule.onNodeWithText(row).performClick()
                composeRule.waitForIdle()
                shadowOf(activity).nextStartedActivity
            }
            // The package name is the id the store link and the shared text are expected to end
            // with.
            val package_ = activity.packageName
            assertEquals(PremiumPlanActivity::class.java.name, started("Premium Plans").component?.className)
            started("Rate Us!").let {
                assertEquals(Intent.ACTION_VIEW, it.action)
                assertEquals("market://details?id=$package_", it.dataString)
            }
            // Both rows are expected to start the same SENDTO intent to the same mail address.
            for (row in listOf("Contact Us", "Request Feature")) started(row).let {
                assertEquals(Intent.ACTION_SENDTO, it.action)
                assertEquals("mailto:support@app.example", it.dataString)
            }
            assertEquals(EditPreferencesActivity::class.java.name, started("App Preferences").component?.className)
            assertEquals(TeamMemberActivity::class.java.name, started("Team Manager").component?.className)
            // The started intent carries the real SEND intent under EXTRA_INTENT, as a chooser
            // intent does, so the text is read from that inner intent.
            started("Share App Link").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
                assertEquals(Intent.ACTION_SEND, it.action)
                assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=$package_"))
            }
            // These two rows are checked only by the address in the intent's data, not by its
            // action.
            assertEquals("https://app.example/privacy-policy", started("Privacy Policy").dataString)
            assertEquals("https://app.example/toc", started("Terms and Conditions").dataString)
            // the settings card's rows open their lists, which show the farm's entries
            store("farms/farm1/expenseCategories", "c1", ExpenseCategory(name = "Litter"))
            store("farms/farm1/braleZa", "t1", FeedType(name = "Starter"))
            store("farms/farm1/diseases", "d1", Disease(name = "Coccidiosis"))
            for ((row, entry) in listOf("Expense Category" to "Litter", "Feed Types" to "Starter", "Diseases" to "Coccidiosis")) {
                // Robolectric only records a started intent, so each list is launched from that
                // intent here, and showsText waits for the entry stored above.
                ActivityScenario.launch<Activity>(started(row)).use { showsText(entry) }
            }
        }
    }
}
