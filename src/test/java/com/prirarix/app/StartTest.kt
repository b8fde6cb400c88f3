package com.prirarix.app

import android.app.AlertDialog
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.testing.signIn
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start on its real Application (job 1): MainActivity shows the active farm's
 * dashboard and checks Remote Config's minimum version against the app's versionCode (1).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Before
    fun emptyStore() = StandIns.reset()

    @After
    fun noMinimum() {
        System.clearProperty("stubs.remoteconfig.minimum_supported_version_code")
    }

    @Test
    fun signedInWithAnActiveFarmTheDashboardShowsTheStoresData() {
        signIn("u1", "owner@gmail.com", "Owner")
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("farms/farm1/flocks").document("flockA")
            .set(FlockAddition(name = "Layers", numberOfActiveBirds = 95, dateOfAcquisition = Timestamp.now())).result
        firestore.collection("farms/farm1/healthRecords").document("h1").set(HealthRecord(flockId = "flockA", cost = 3f)).result
        firestore.collection("farms/farm1/healthRecords").document("h2").set(HealthRecord(flockId = "flockA", cost = 4f)).result
        runBlocking { DataStoreManager(ApplicationProvider.getApplicationContext()).saveFarmId("farm1") }

        ActivityScenario.launch(MainActivity::class.java).use {
            composeRule.waitUntil(10_000) {
                composeRule.onAllNodes(hasText("Health Check") and hasText("7.0 $")).fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Health Records") and hasText("2"))
            composeRule.onNode(hasText("Home")).assertExists()
        }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aMinimumVersionAboveTheAppsShowsTheUpdateDialogAndZeroShowsNone() {
        System.setProperty("stubs.remoteconfig.minimum_supported_version_code", "2")
        ActivityScenario.launch(MainActivity::class.java).use {
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Update Required", org.robolectric.Shadows.shadowOf(dialog).title)
            assertFalse(org.robolectric.Shadows.shadowOf(dialog).isCancelable)
        }
        ShadowDialog.reset()
        System.setProperty("stubs.remoteconfig.minimum_supported_version_code", "0")
        ActivityScenario.launch(MainActivity::class.java).use { assertNull(ShadowDialog.getLatestDialog()) }
    }
}
