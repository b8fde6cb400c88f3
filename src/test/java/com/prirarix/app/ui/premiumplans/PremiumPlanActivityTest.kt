/*
 * Exercises PremiumPlanActivity with a product list given through the stubs.qonversion.products
 * system property and a signed-in user who has a users document. The first test checks that the
 * plans render and that picking the 50,001 to 75,000 tier switches the Pro price from $20 to $30.
 * It then checks that buying shows the billing error dialog, whose share button starts a chooser
 * wrapping a SENDTO mail, and that the user's subscription stays null. The second test deletes the
 * user document and grants a pro entitlement, so the purchase goes through but storing it fails
 * and Purchase Failed! is shown.
 */
package com.prirarix.app.ui.premiumplans

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.testing.signIn
import app.testing.store
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.User
import com.prirarix.stubs.StandIns
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementSource
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Premium plans, opened as the settings page's Premium Plans row opens it: the plans from
 * the billing setting, the Pro tier picker, and a purchase, which the billing stand-in answers
 * unpaid, ending in the error dialog whose share button mails the support team; a purchase that
 * goes through (an entitlement that the test grants) but can't be stored shows "Purchase Failed!".
 */
@RunWith(RobolectricTestRunner::class)
class PremiumPlanActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Entries are separated by semicolons and fields by bars, with the displayed price last. The
     * two Pro entries share poultry_pro and differ in their third field: pro0 costs $20 and pro1
     * costs $30, and the tier picker switches between them.
     */
    private val products =
        "hob|poultry_hobbyist|hobbyist|\$1;sta|poultry_starter|starter|\$5;gro|poultry_growth|growth|\$10;pro0|poultry_pro|pro0|\$20;pro1|poultry_pro|pro1|\$30"

    @After
    fun clearProducts() {
        // Cleared after each test because the property is JVM-wide; each test sets it again
        // itself.
        System.clearProperty("stubs.qonversion.products")
    }

    private fun waitFor(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun thePlansListTheProductsTheTierPickerSetsTheProPriceAndAnUnpaidPurchaseShowsTheErrorDialog() {
        StandIns.reset()
        System.setProperty("stubs.qonversion.products", products)
        val uid = signIn("u1", "ann@gmail.com", "Ann")
        store("users", uid, User(name = "Ann", email = "ann@gmail.com"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<PremiumPlanActivity>(Intent(app, PremiumPlanActivity::class.java)).use { scenario ->
            waitFor("Hobbyist")
            composeRule.onNodeWithText("Premium Plans").assertExists()
            // The Pro plan sits below the visible area, so the list is scrolled to its buy button
            // before its price and tier picker are used.
            composeRule.onNode(hasScrollAction()).performScrollToNode(hasContentDescription("Buy Pro Plan"))
            composeRule.onNodeWithText("\$20").assertExists()
            // The first click opens the picker on the current tier, and the second click chooses
            // the higher tier.
            composeRule.onNodeWithText("0 to 50,000").performClick()
            composeRule.onNodeWithText("50,001 to 75,000").performClick()
            waitFor("\$30")
            composeRule.onNodeWithText("Allowable Active Birds - 50,001 to 75,000", substring = true).assertExists()
            composeRule.onNodeWithContentDescription("Buy Pro Plan").performClick()
            waitFor("Failed to purchase product")
            // The dialog lists the billing error's code, description and message on separate
            // lines; the message names pro1, which shows the higher tier's product was the one
            // bought.
            composeRule.onNodeWithText(
                "code: BillingUnavailable\ndescription: The billing service is unavailable on this device\n" +
                    "message: No billing service on this machine: pro1 was not bought.",
            ).assertExists()
            composeRule.onNodeWithText("Share with support team").performClick()
            composeRule.waitForIdle()
            lateinit var chooser: Intent
            // onActivity runs its block on the main thread, so the started intent is copied out
            // into a lateinit variable for the assertions.
            scenario.onActivity { chooser = shadowOf(it).nextStartedActivity }
            // The chooser carries the actual mail intent in EXTRA_INTENT.
            val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(listOf(Intent.ACTION_SENDTO, "Purchase Failed Issue"), listOf(mail.action, mail.getStringExtra(Intent.EXTRA_SUBJECT)))
            // Sharing also dismisses the error dialog.
            composeRule.onNodeWithText("Failed to purchase product").assertDoesNotExist()
        }
        // Read after the scenario closes: the unpaid purchase must leave subscription null.
        assertNull(FirebaseFirestore.getInstance().collection("users").document(uid).get().result.toObject(User::class.java)!!.subscription)
    }

    @Test
    fun aPaidPurchaseThatCantBeStoredForTheUserShowsPurchaseFailed() {
        StandIns.reset()
        System.setProperty("stubs.qonversion.products", products)
        val uid = signIn("u2", "bo@gmail.com", "Bo")
        store("users", uid, User(name = "Bo", email = "bo@gmail.com"))
        ActivityScenario.launch<PremiumPlanActivity>(Intent(ApplicationProvider.getApplicationContext(), PremiumPlanActivity::class.java)).use {
            waitFor("Hobbyist")
            composeRule.onNode(hasScrollAction()).performScrollToNode(hasContentDescription("Buy Pro Plan"))
            FirebaseFirestore.getInstance().collection("users").document(uid).delete().result // no document to store the plan in
            StandIns.grantEntitlement(QEntitlement("pro", Date(), null, true, QEntitlementSource.PlayStore)) // the store is paid
            composeRule.onNodeWithContentDescription("Buy Pro Plan").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Purchase Failed!")).fetchSemanticsNodes().isNotEmpty() }
            // The share button is offered on this failure too.
            composeRule.onNodeWithText("Share with support team").assertExists()
        }
    }
}
