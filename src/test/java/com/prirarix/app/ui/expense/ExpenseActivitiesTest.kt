/*
 * Tests the expense screens against farm1's expenseRecords, expenseCategories and eventRecords
 * collections. Every test gets the flockA flock, named Layers. The first test creates a category
 * from the add form, saves an expense, and follows the started intent to the list. It then reopens
 * the add form with the record's id and checks that the edit changes the same document and adds a
 * second event. The other tests check that the list filters by flock and opens a row's edit, and
 * that categories can be added and deleted with their snackbars.
 */
package com.prirarix.app.ui.expense

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.testing.idleUntil
import app.testing.isFinishing
import app.testing.signInWithActiveFarm
import app.testing.store
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.ui.dashboard.settings.expense_category.ExpenseCategoriesActivity
import com.prirarix.app.ui.expense.add.AddExpenseRecordActivity
import com.prirarix.app.ui.expense.list.ExpenseRecordsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An expense with a new category, then its edit, the expense records list and the expense categories. */
@RunWith(RobolectricTestRunner::class)
class ExpenseActivitiesTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val firestore = FirebaseFirestore.getInstance()

    @Before
    fun signedInWithAnActiveFarm() {
        signInWithActiveFarm()
        // The flock's name is what the saved expense is expected to copy into flockName.
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Layers", numberOfActiveBirds = 50))
    }

    private fun records() = firestore.collection("farms/farm1/expenseRecords").get().result.toObjects(ExpenseRecord::class.java)

    private fun categories() = firestore.collection("farms/farm1/expenseCategories").get().result.toObjects(ExpenseCategory::class.java)

    private fun intent(activity: Class<*>) =
        Intent(ApplicationProvider.getApplicationContext(), activity).putExtra("FLOCK_ID_HEX", "flockA")

    private fun waitFor(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Saving ends the add screen, so a finishing activity marks the save as done.
     */
    private fun amountAndSave(amount: String, scenario: ActivityScenario<*>) {
        composeRule.onNode(hasText("Expense Amount") and hasSetTextAction()).performTextReplacement(amount)
        composeRule.onNodeWithText("Save").performClick()
        idleUntil { scenario.isFinishing() }
    }

    @Test
    fun anExpenseWithANewCategoryIsAddedThenEditedThroughItsId() {
        ActivityScenario.launch<AddExpenseRecordActivity>(intent(AddExpenseRecordActivity::class.java)).use { scenario ->
            composeRule.onNodeWithText("+ Expense Category").performClick()
            composeRule.onNode(hasText("Name") and hasSetTextAction()).performTextReplacement("Vaccines")
            composeRule.onAllNodes(hasText("Save") and hasClickAction()).onLast().performClick()
            waitFor("Expense category added successfully")
            composeRule.onNode(hasText("Select Expense Category") and hasClickAction()).performClick()
            composeRule.onNodeWithText("Vaccines").performClick()
            amountAndSave("12.5", scenario)
        }
        // After saving, the add screen has started the records list; the application's shadow
        // returns that intent.
        val list = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(ExpenseRecordsActivity::class.java.name, list.component?.className)
        ActivityScenario.launch<ExpenseRecordsActivity>(list).use { waitFor("Vaccines") }
        val added = records().single()
        // The record must hold the id of the one stored category, and the amount entered as 12.5
        // is stored as a Float.
        assertEquals(listOf<Any?>("flockA", "Layers", categories().single().id, "Vaccines", 12.5f),
            listOf(added.flockId, added.flockName, added.expenseCategoryId, added.expenseCategoryName, added.amount))

        // The record id extra turns the add screen into an edit of that record.
        val edit = intent(AddExpenseRecordActivity::class.java).putExtra("expense_record_id", added.id)
        ActivityScenario.launch<AddExpenseRecordActivity>(edit).use { scenario ->
            waitFor("12.5")
            amountAndSave("15.0", scenario)
        }
        // The record keeps its id and now holds 15, so the edit updated the document instead of
        // adding another.
        assertEquals(listOf(added.id to 15f), records().map { it.id to it.amount })
        val events = firestore.collection("farms/farm1/eventRecords").get().result.toObjects(EventRecord::class.java)
        // Events are sorted by operationType so the store's order does not matter: the add logged
        // 12.5 and the edit logged 15.
        assertEquals(listOf(0 to 12.5f, 1 to 15f), events.map { it.operationType!! to it.expenseRecord!!.amount }.sortedBy { it.first })
    }

    @Test
    fun theListShowsTheFlocksExpensesAndARowOpensItsEdit() {
        store("farms/farm1/expenseRecords", "e1", ExpenseRecord(flockId = "flockA", expenseCategoryName = "Feed", amount = 12f))
        // This record belongs to flockB, so the list opened on flockA must not show it.
        store("farms/farm1/expenseRecords", "e2", ExpenseRecord(flockId = "flockB", expenseCategoryName = "Litter", amount = 3f))
        ActivityScenario.launch<ExpenseRecordsActivity>(intent(ExpenseRecordsActivity::class.java)).use {
            waitFor("Feed")
            // The stored 12f is shown as 12.0.
            composeRule.onNodeWithText("12.0").assertExists()
            composeRule.onNodeWithText("Litter").assertDoesNotExist()
            composeRule.onNodeWithText("Feed").performClick()
        }
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        // The tapped row opens the add screen with that record's id, e1.
        assertEquals(listOf(AddExpenseRecordActivity::class.java.name, "e1"), listOf(opened.component?.className, opened.getStringExtra("expense_record_id")))
    }

    @Test
    fun aCategoryIsAddedAndDeletedWithItsSnackbars() {
        ActivityScenario.launch<ExpenseCategoriesActivity>(Intent(ApplicationProvider.getApplicationContext(), ExpenseCategoriesActivity::class.java)).use {
            // The last clickable node is taken to be the add button.
            composeRule.onAllNodes(hasClickAction()).onLast().performClick()
            composeRule.onNode(hasText("Name") and hasSetTextAction()).performTextReplacement("Litter")
            composeRule.onNodeWithText("Save").performClick()
            waitFor("Expense category added successfully")
            assertEquals(listOf("Litter"), categories().map { it.name })
            composeRule.onNodeWithContentDescription("Delete").performClick()
            waitFor("Expense category deleted successfully")
            composeRule.onNodeWithText("Litter").assertDoesNotExist()
        }
        // After the delete, no category remains in the store.
        assertEquals(0, categories().size)
    }
}
