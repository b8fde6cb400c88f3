/*
 * Robolectric tests that drive the customer screens through a compose rule with no content of its
 * own, launching each activity by intent. Each test signs in with an active farm, seeds documents
 * under farms/farm1 with store, acts on semantics nodes and waits for text or for Firestore data
 * to change. Each test then reads the customers collection back to check what was written.
 */
package com.prirarix.app.ui.dashboard.customers

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.testing.idleUntil
import app.testing.isFinishing
import app.testing.signInWithActiveFarm
import app.testing.store
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Customer
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.ui.dashboard.customers.add.AddCustomerActivity
import com.prirarix.app.ui.dashboard.customers.details.CustomerDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add customer, as the sales page's add button on its Customers tab opens it, and customer detail and edit, as a customer row opens it. */
@RunWith(RobolectricTestRunner::class)
class CustomerActivitiesTest {
    /**
     * An empty compose rule finds the Compose hierarchy of whichever activity ActivityScenario
     * launches.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val firestore = FirebaseFirestore.getInstance()

    @Before
    fun signedInWithAnActiveFarm() {
        signInWithActiveFarm()
    }

    /**
     * Reads the whole customers collection as Customer objects through the task's result, without
     * awaiting the task.
     */
    private fun customers() = firestore.collection("farms/farm1/customers").get().result.toObjects(Customer::class.java)

    /**
     * Polls for up to 10 seconds until some node's text equals text exactly, and throws on
     * timeout.
     */
    private fun waitForText(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aCustomerWithANameIsAddedToTheFarmAndABlankNameIsRefused() {
        ActivityScenario.launch<AddCustomerActivity>(Intent(ApplicationProvider.getApplicationContext(), AddCustomerActivity::class.java)).use { scenario ->
            composeRule.onNodeWithText("Save").performClick()
            // Saving with an empty name shows this message and stores nothing, as the next assert
            // checks.
            waitForText("Provide input for required Fields")
            assertEquals(0, customers().size)
            // Adding hasSetTextAction picks the editable field rather than other nodes that carry
            // the same text.
            composeRule.onNode(hasText("Name") and hasSetTextAction()).performTextReplacement("Ann")
            composeRule.onNode(hasText("Email") and hasSetTextAction()).performTextReplacement("ann@example.com")
            composeRule.onNodeWithText("Save").performClick()
            // A successful save finishes the activity, so the stored document is read only after
            // the scenario closes.
            idleUntil { scenario.isFinishing() }
        }
        assertEquals(listOf("Ann", "ann@example.com"), customers().single().let { listOf(it.name, it.email) })
    }

    @Test
    fun theDetailShowsTheCustomersSalesAndSavesAnEditInPlace() {
        // Two customers with one sale each; only c1 has a phone number.
        store("farms/farm1/customers", "c1", Customer(name = "Ann", phone = "555"))
        store("farms/farm1/customers", "c2", Customer(name = "Bob"))
        store("farms/farm1/saleRecords", "s1", SaleRecord(customerId = "c1", flockName = "Layers", paidAmount = 10f))
        store("farms/farm1/saleRecords", "s2", SaleRecord(customerId = "c2", flockName = "Broilers", paidAmount = 20f))
        // CUSTOMER_ID is the key the detail's view model reads, and c1 selects the first customer.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomerDetailActivity::class.java).putExtra("CUSTOMER_ID", "c1")
        ActivityScenario.launch<CustomerDetailActivity>(intent).use {
            waitForText("Ann")
            // The WhatsApp button exists because c1's phone is not blank.
            composeRule.onNodeWithContentDescription("WhatsApp").assertExists()
            // Once the customer is loaded, the name field's value is the stored name, so the field
            // is found by that text.
            composeRule.onNode(hasText("Ann") and hasSetTextAction()).performTextReplacement("Ann Lee")
            composeRule.onNodeWithText("Save").performClick()
            // Waits until the saved name reaches Firestore.
            idleUntil { customers().any { it.name == "Ann Lee" } }
            // the sales stand below the form; the first commit's sale row words a bird sale "count birds, flock"
            composeRule.waitUntil(10_000) { runCatching { composeRule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("0 birds, Layers")) }.isSuccess }
            // c2's sale must not be listed, because only c1's sales are watched.
            composeRule.onNodeWithText("0 birds, Broilers").assertDoesNotExist()
        }
        // The rename is the only change: c1 keeps its phone, c2 is untouched, and no third
        // customer was added.
        assertEquals(listOf(Customer("c1", "Ann Lee", "", "555"), Customer("c2", "Bob", "", "")), customers().sortedBy { it.id })
    }

    @Test
    fun anEmailTypedInTheDetailShowsTheEmailButton() {
        store("farms/farm1/customers", "c1", Customer(name = "Ann"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomerDetailActivity::class.java).putExtra("CUSTOMER_ID", "c1")
        ActivityScenario.launch<CustomerDetailActivity>(intent).use {
            waitForText("Ann")
            // With no email the button is absent, and it then appears from typing alone, without
            // pressing Save.
            composeRule.onNodeWithContentDescription("email").assertDoesNotExist()
            composeRule.onNode(hasText("Email") and hasSetTextAction()).performTextReplacement("ann@example.com")
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasContentDescription("email")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
