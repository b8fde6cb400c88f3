/*
 * Drives the farm picker as log-in opens it, for a signed-in user who owns one farm and has an
 * email invitation to a farm that someone else owns. The test waits on Compose semantics for the
 * Accept button and checks two things: the invitation document turns "accepted", and the invited
 * farm joins the list. It then picks the user's own farm and expects MainActivity to start and the
 * DataStore to end up holding that farm's id.
 */
package com.prirarix.app.ui.farm

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.testing.idleUntil
import app.testing.signIn
import app.testing.store
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.MainActivity
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FarmInvitation
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Select farm, as log-in opens it (LOGIN_FLOW): the user's farms, a pending invitation
 * accepted into the list, the picked farm kept as the active one and the dashboard opened.
 */
@RunWith(RobolectricTestRunner::class)
class SelectFarmActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun emptyStore() = StandIns.reset()

    @Test
    fun acceptAnInvitationPickAFarmAndGoOnToTheDashboard() {
        val uid = signIn("ann", "ann@gmail.com", "Ann")
        // Clears any saved farm id, so the final check passes only if picking a farm writes "home"
        // itself.
        runBlocking { DataStoreManager(application).saveFarmId(null) }
        store("farms", "home", Farm(name = "Home", ownerId = uid))
        // This farm has another owner, so it can reach the list only through the invitation below,
        // which names the signed-in user's email.
        store("farms", "river", Farm(name = "River", ownerId = "bob"))
        store("invitations", "i1", FarmInvitation(farmId = "river", email = "ann@gmail.com"))
        val intent = Intent(application, SelectFarmActivity::class.java).putExtra("LOGIN_FLOW", true)

        ActivityScenario.launch<SelectFarmActivity>(intent).use {
            // waitUntil polls the semantics tree for up to 10 seconds, because the Accept button
            // appears only once the pending invitation has loaded.
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Accept")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Accept").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("River")).fetchSemanticsNodes().isNotEmpty() }
            // Reads the invitation back from Firestore, since accepting must set its status to
            // "accepted" as well as add the farm to the list.
            assertEquals("accepted", FirebaseFirestore.getInstance().collection("invitations").document("i1").get().result.toObject(FarmInvitation::class.java)!!.status)

            composeRule.onNodeWithText("Home").performClick()
            composeRule.onNodeWithText("Next").performClick()
            val app = shadowOf(application)
            // The start of MainActivity follows Next without the test controlling when, so it
            // idles until Robolectric records a started activity before reading it.
            idleUntil { app.peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
            // The DataStore write may land after the activity starts, so the saved farm id is
            // polled rather than read once.
            idleUntil { runBlocking { DataStoreManager(application).farmIdFlow.first() } == "home" }
        }
    }
}
