/*
 * Checks that logging out from the settings page signs the user out of Firebase Auth and starts
 * LoginActivity as a new, cleared task. The test signs in, stores farm1 as the farm id, launches
 * MainActivity, navigates by text, and then watches the application's queue of started activities
 * through Robolectric's shadow.
 */
package com.prirarix.app.ui.login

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
import app.testing.idleUntil
import app.testing.signIn
import com.google.firebase.auth.FirebaseAuth
import com.prirarix.app.MainActivity
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log out from the dashboard's settings page: nobody is signed in and the login screen opens on a cleared task. */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Before
    fun emptyStore() = StandIns.reset()

    @Test
    fun logOutSignsOutAndOpensLoginOnAClearedTask() {
        signIn("ann", "ann@gmail.com", "Ann")
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        // runBlocking waits for the DataStore write, so the farm id is stored before MainActivity
        // is launched.
        runBlocking { DataStoreManager(application).saveFarmId("farm1") }
        ActivityScenario.launch(MainActivity::class.java).use {
            composeRule.onNodeWithText("Settings").performClick()
            // Log out lies outside the visible area, so the scrollable container is scrolled to it
            // before the click.
            composeRule.onNode(hasScrollAction()).performScrollToNode(hasText("Log out"))
            composeRule.onNodeWithText("Log out").performClick()
            val app = shadowOf(application)
            // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
            // returns it.
            idleUntil { app.peekNextStartedActivity() != null }
            assertNull(FirebaseAuth.getInstance().currentUser)
            val next = app.nextStartedActivity
            assertEquals(LoginActivity::class.java.name, next.component!!.className)
            // flags must equal exactly NEW_TASK or CLEAR_TASK; any additional flag fails the
            // check.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        }
    }
}
