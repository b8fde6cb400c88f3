package com.prirarix.app

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.testing.idleUntil
import app.testing.signIn
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.ui.farm.SelectFarmActivity
import com.prirarix.app.ui.login.LoginActivity
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start on its real Application, from its launcher: signed out the login screen;
 * signed in, Select Farm (LOGIN_FLOW), whose chosen farm opens MainActivity with the farm's dashboard;
 * MainActivity checks Remote Config's minimum version against the app's versionCode (1).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun emptyStore() = StandIns.reset()

    @After
    fun noMinimum() {
        System.clearProperty("stubs.remoteconfig.minimum_supported_version_code")
    }

    private fun launcher() = application.packageManager.getLaunchIntentForPackage(application.packageName)!!

    /** The activity that the program started last, once it has; a test launches it as the system would. */
    private fun started(): Intent {
        // It peeks first, so the wait does not consume the intent that the next line returns.
        idleUntil { shadowOf(application).peekNextStartedActivity() != null }
        return shadowOf(application).nextStartedActivity
    }

    @Test
    fun signedOutTheLauncherShowsTheLoginScreen() {
        ActivityScenario.launch<Activity>(launcher()).use { scenario ->
            scenario.onActivity { assertTrue(it is LoginActivity) }
            composeRule.onNodeWithText("Log in").assertExists()
        }
        // Signed out, the login screen starts nothing on its own.
        assertNull(shadowOf(application).nextStartedActivity)
    }

    @Test
    fun signedInTheLauncherOpensSelectFarmAndTheChosenFarmTheDashboardWithTheStoresData() {
        val uid = signIn("u1", "owner@gmail.com", "Owner")
        val firestore = FirebaseFirestore.getInstance()
        // The farm's ownerId is the signed-in uid, which lets Select Farm list it.
        firestore.collection("farms").document("farm1").set(Farm(name = "Green Valley", ownerId = uid)).result
        firestore.collection("farms/farm1/flocks").document("flockA")
            .set(FlockAddition(name = "Layers", numberOfActiveBirds = 95, dateOfAcquisition = Timestamp.now())).result
        firestore.collection("farms/farm1/healthRecords").document("h1").set(HealthRecord(flockId = "flockA", cost = 3f)).result
        // Two health records for flockA, whose costs 3 + 4 should show as 7.0.
        firestore.collection("farms/farm1/healthRecords").document("h2").set(HealthRecord(flockId = "flockA", cost = 4f)).result

        // The scenario closes once its started intent has been taken.
        val selectFarm = ActivityScenario.launch<Activity>(launcher()).use { started() }
        assertEquals(SelectFarmActivity::class.java.name, selectFarm.component!!.className)
        assertTrue(selectFarm.getBooleanExtra("LOGIN_FLOW", false))
        val dashboard = ActivityScenario.launch<Activity>(selectFarm).use {
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Green Valley")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Green Valley").performClick()
            composeRule.onNodeWithText("Next").performClick()
            // The started intent is taken only after the chosen farm has reached DataStore, the
            // store that the dashboard reads.
            idleUntil { runBlocking { DataStoreManager(application).farmIdFlow.first() } == "farm1" }
            started()
        }
        assertEquals(MainActivity::class.java.name, dashboard.component!!.className)
        ActivityScenario.launch<Activity>(dashboard).use {
            composeRule.waitUntil(10_000) {
                // With no preferences document stored, the amount shows with "$".
                composeRule.onAllNodes(hasText("Health Check") and hasText("7.0 $")).fetchSemanticsNodes().isNotEmpty()
            }
            // performScrollToNode fails if no "Health Records" node with "2" exists, so this line
            // works as the check.
            composeRule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Health Records") and hasText("2"))
            composeRule.onNode(hasText("Home")).assertExists()
        }
        // With no minimum set, no update dialog appears.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aMinimumVersionAboveTheAppsShowsTheUpdateDialogAndZeroShowsNone() {
        // A minimum of 2 is above the app's versionCode of 1.
        System.setProperty("stubs.remoteconfig.minimum_supported_version_code", "2")
        ActivityScenario.launch(MainActivity::class.java).use {
            // The cast fails the test if no dialog was shown.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Update Required", shadowOf(dialog).title)
            assertFalse(shadowOf(dialog).isCancelable)
        }
        // Clears the recorded dialog, so the next launch's check sees only new dialogs.
        ShadowDialog.reset()
        System.setProperty("stubs.remoteconfig.minimum_supported_version_code", "0")
        ActivityScenario.launch(MainActivity::class.java).use { assertNull(ShadowDialog.getLatestDialog()) }
    }
}
