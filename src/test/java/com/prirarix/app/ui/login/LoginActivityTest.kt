/*
 * Tests the login screen in two cases. With a Google account set through system properties,
 * tapping Log in must end with a Firebase user, a users document holding the account's email, and
 * SelectFarmActivity started with LOGIN_FLOW. With the default network inactive, the same tap must
 * show No internet connection and leave nobody signed in. State is reset before each test and the
 * properties are cleared after it, because System properties last for the whole JVM and would
 * otherwise reach later tests.
 */
package com.prirarix.app.ui.login

import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.testing.idleUntil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.User
import com.prirarix.app.ui.farm.SelectFarmActivity
import com.prirarix.stubs.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication

/**
 * Log in with Google: signed out, the login screen asks the Credential Manager (the
 * stand-in provider answers for the setting google.account), Firebase Auth signs in, users/{uid}
 * is written and farm selection opens; offline, "No internet connection" and nobody signs in.
 */
// the login screen is taller than Robolectric's default 470dp, which leaves "Log in" off the window
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Before
    fun signedOut() {
        StandIns.reset()
        System.setProperty("stubs.google.account", "ann@gmail.com")
        System.setProperty("stubs.google.account.name", "Ann")
    }

    @After
    fun noAccount() {
        System.clearProperty("stubs.google.account")
        System.clearProperty("stubs.google.account.name")
    }

    @Test
    fun logInSignsInWritesTheUserAndOpensFarmSelection() {
        ActivityScenario.launch(LoginActivity::class.java).use {
            composeRule.onNodeWithText("Log in").performClick()
            val auth = FirebaseAuth.getInstance()
            val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            // Both conditions are polled together because the signed-in user and the started
            // activity can appear at different times; waiting on only one could race the other.
            idleUntil { auth.currentUser != null && app.peekNextStartedActivity() != null }
            // The users document is keyed by the Firebase uid, not by the email.
            val user = FirebaseFirestore.getInstance().collection("users").document(auth.currentUser!!.uid).get().result
            assertEquals("ann@gmail.com", user.toObject(User::class.java)!!.email)
            val next = app.nextStartedActivity
            assertEquals(SelectFarmActivity::class.java.name, next.component!!.className)
            // The default is false, so the assertion also fails if the LOGIN_FLOW extra is
            // missing.
            assertTrue(next.getBooleanExtra("LOGIN_FLOW", false))
        }
    }

    @Test
    fun offlineShowsNoInternetAndSignsNobodyIn() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Setting the default network inactive on the ConnectivityManager shadow is what this test
        // treats as offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        ActivityScenario.launch(LoginActivity::class.java).use {
            composeRule.onNodeWithText("Log in").performClick()
            composeRule.waitUntil(10_000) {
                composeRule.onAllNodes(androidx.compose.ui.test.hasText("No internet connection")).fetchSemanticsNodes().isNotEmpty()
            }
            // Checked after the message is shown, so no sign-in can have completed alongside the
            // error.
            assertNull(FirebaseAuth.getInstance().currentUser)
        }
    }
}
