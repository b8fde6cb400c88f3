/*
 * Tests TeamMemberActivity for an owner whose user document grants team-manager access. The
 * invitations collection uses ids made of the farm id, an underscore and the email, as both the
 * seeded document and the lookups show. invite walks through the dialog, and each store check
 * polls until the write or delete lands. A non-Gmail address is expected to show an error and
 * write nothing. A Gmail address is stored, listed under the Invites tab, and removed by its
 * Delete icon.
 */
package com.prirarix.app.ui.dashboard.settings.team_manager

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.testing.idleUntil
import app.testing.signIn
import app.testing.store
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.models.Limits
import com.prirarix.app.models.User
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The team manager, as the settings page's Team Manager row opens it, for the owner
 * whose plan (users/{uid}.limits) has team-manager access: the accepted member is listed, a
 * Gmail invitation is stored and listed, another address is refused, and a delete removes it.
 */
@RunWith(RobolectricTestRunner::class)
class TeamManagerTest {
    @get:org.junit.Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Reads one invitation by id; exists() is false when no document has that id.
     */
    private fun invitation(id: String) = FirebaseFirestore.getInstance().collection("invitations").document(id).get().result

    private fun showsText(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun invite(email: String) {
        // The icon opens the dialog; the dialog's button carries the same words as visible text,
        // so hasClickAction tells it apart from any other text node that says Send Invite.
        composeRule.onNodeWithContentDescription("Send Invite").performClick()
        // Assumes the dialog holds exactly one editable field.
        composeRule.onNode(hasSetTextAction()).performTextInput(email)
        composeRule.onNode(hasText("Send Invite") and hasClickAction()).performClick()
    }

    @Test
    fun aGmailInvitationIsStoredListedAndDeleted() {
        StandIns.reset()
        val uid = signIn("u1", "owner@gmail.com", "Owner")
        // hasTeamManagerAccess is the flag that lets the owner use this screen.
        store("users", uid, User(email = "owner@gmail.com", limits = Limits(bird = 1000, hasTeamManagerAccess = true)))
        store("farms", "farm1", Farm(name = "Home", ownerId = uid))
        // The accepted invitation is the member the screen is expected to list on opening.
        store("invitations", "farm1_member@gmail.com", FarmInvitation(farmId = "farm1", email = "member@gmail.com", status = "accepted"))
        runBlocking { DataStoreManager(ApplicationProvider.getApplicationContext()).saveFarmId("farm1") }

        ActivityScenario.launch(TeamMemberActivity::class.java).use {
            showsText("member@gmail.com")
            invite("someone@yahoo.com")
            showsText("Please provide valid Gmail id")
            // The refused address leaves no document under its id.
            assertFalse(invitation("farm1_someone@yahoo.com").exists())
            invite("new@gmail.com")
            // The write is polled for because it completes after the click returns.
            idleUntil { invitation("farm1_new@gmail.com").exists() }
            composeRule.onNodeWithText("Invites").performClick()
            showsText("new@gmail.com")
            // The invites tab lists both invitations (the store keeps them in id order): the new one is second.
            composeRule.onAllNodesWithContentDescription("Delete")[1].performClick()
            // Completes once the new invitation's document is gone from the store.
            idleUntil { !invitation("farm1_new@gmail.com").exists() }
        }
    }
}
