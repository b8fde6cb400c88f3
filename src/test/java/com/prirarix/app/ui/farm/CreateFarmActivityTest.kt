/*
 * Tests the Create Farm action on SelectFarmActivity and the CreateFarmActivity form, for a user
 * signed in as ann. The store is reset before every test. A user with no subscription gets the
 * trial offer; accepting it writes a trial plan and starts the form. The form is launched
 * separately, and it refuses a blank save before writing a farm owned by the user. A user whose
 * trial ended a day ago gets the expired-trial dialog and no activity is started.
 */
package com.prirarix.app.ui.farm

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.testing.idleUntil
import app.testing.signIn
import app.testing.store
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Farm
import com.prirarix.app.models.Subscription
import com.prirarix.app.models.User
import com.prirarix.stubs.StandIns
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Create farm from farm selection: without a plan "Create Farm" offers the trial, whose
 * confirm starts it and opens the form; an expired trial gets its plan dialog instead. The form
 * refuses a blank name and location and writes a full one.
 */
@RunWith(RobolectricTestRunner::class)
class CreateFarmActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val firestore = FirebaseFirestore.getInstance()

    @Before
    fun emptyStore() = StandIns.reset()

    private fun farms() = firestore.collection("farms").get().result.toObjects(Farm::class.java)

    /**
     * Unlike waitUntil, this only reports whether any node has the text, so it can serve as a
     * polling condition.
     */
    private fun hasAny(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theTrialOpensTheFormWhichNeedsANameAndALocation() {
        val uid = signIn("ann", "ann@gmail.com", "Ann")
        // The stored user has no subscription, which is the case that offers the trial.
        store("users", uid, User(id = uid, email = "ann@gmail.com"))
        ActivityScenario.launch<SelectFarmActivity>(Intent(application, SelectFarmActivity::class.java)).use {
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasContentDescription("Create Farm")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithContentDescription("Create Farm").performClick()
            // OK accepts the trial offer.
            composeRule.onNodeWithText("OK").performClick()
            val app = shadowOf(application)
            // The start is polled for rather than asserted at once, because it comes after the
            // click returns.
            idleUntil { app.peekNextStartedActivity() != null }
            assertEquals(CreateFarmActivity::class.java.name, app.nextStartedActivity.component!!.className)
            // Accepting the offer writes a subscription whose plan is trial.
            assertEquals("trial", firestore.collection("users").document(uid).get().result.toObject(User::class.java)!!.subscription!!.plan)
        }
        // Robolectric only recorded the start, so the form is launched here.
        ActivityScenario.launch(CreateFarmActivity::class.java).use {
            composeRule.onNodeWithText("Save").performClick()
            composeRule.waitUntil(10_000) { hasAny("Please provide input for required fields") }
            // The refused save wrote no farm.
            assertTrue(farms().isEmpty())

            composeRule.onNode(hasSetTextAction() and hasText("Farm Name")).performTextInput("Hill")
            composeRule.onNode(hasSetTextAction() and hasText("Location")).performTextInput("Nakuru")
            composeRule.onNodeWithText("Save").performClick()
            idleUntil { farms().isNotEmpty() }
            val farm = farms().single()
            // The new farm's ownerId is the signed-in user's uid.
            assertEquals(listOf("Hill", "Nakuru", uid), listOf(farm.name, farm.location, farm.ownerId))
        }
    }

    @Test
    fun anExpiredTrialShowsItsPlanDialogInsteadOfTheForm() {
        val uid = signIn("ann", "ann@gmail.com", "Ann")
        // An end date one day in the past makes the active trial expired.
        val yesterday = Timestamp(Instant.now().minus(Duration.ofDays(1)))
        store("users", uid, User(id = uid, subscription = Subscription(active = true, plan = "trial", endDate = yesterday)))
        ActivityScenario.launch<SelectFarmActivity>(Intent(application, SelectFarmActivity::class.java)).use {
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasContentDescription("Create Farm")).fetchSemanticsNodes().isNotEmpty() }
            // With a condition that is already true, idleUntil is called only for its idling
            // before the tap.
            idleUntil { true }
            composeRule.onNodeWithContentDescription("Create Farm").performClick()
            composeRule.waitUntil(10_000) { hasAny("Oops! Trial period has expired") }
            // Null means the tap started no activity, so the form was not opened.
            assertEquals(null, shadowOf(application).peekNextStartedActivity())
        }
    }
}
