package com.prirarix.app.ui.dashboard.feeds

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.datastore.DataStoreManager
import app.testing.idleUntil
import app.testing.isFinishing
import app.testing.signIn
import app.testing.startedByTapping
import app.testing.store
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.features.reminders.FeedInventoryWorker
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.FeedType
import com.prirarix.app.models.Subscription
import com.prirarix.app.models.User
import com.prirarix.app.ui.dashboard.feeds.detailscreen.FeedInventoryDetailActivity
import com.prirarix.app.ui.flocks.list.FlocksActivity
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant

/** Feed inventory: add with a new feed type and a reminder, the Feeds tab, a restock, a row's detail and the one add button with its plan check (23), the detail, its refill reminder and delete (24), the low-stock worker (25). */
@RunWith(RobolectricTestRunner::class)
class FeedInventoryActivitiesTest {
    /**
     * The empty rule binds to the activity each test launches through ActivityScenario.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val firestore = FirebaseFirestore.getInstance()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signedInWithAnActiveFarm() {
        StandIns.reset()
        signIn("u1", "owner@gmail.com", "Owner")
        // runBlocking makes sure farm1 is saved before any activity or worker reads the active
        // farm.
        runBlocking { DataStoreManager(app).saveFarmId("farm1") }
        // Granting the permission lets the worker's low-stock notification be posted and counted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Scrolls the first scrollable node until a node with the text is composed, for fields below
     * the fold such as Threshold Quantity.
     */
    private fun scrollTo(text: String) = composeRule.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private fun waitFor(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Reminders are unique work named after the inventory id; get() blocks on the future, so the
     * list is current when it returns.
     */
    private fun uniqueWork(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    @Test
    fun anInventoryWithANewFeedTypeAndAReminderWritesBothAndEnqueuesTheReminderButZeroQuantityIsRefused() {
        ActivityScenario.launch<AddFeedInventoryActivity>(Intent(app, AddFeedInventoryActivity::class.java)).use { scenario ->
            composeRule.onNodeWithText("+ Feed Type").performClick()
            composeRule.onNode(hasText("Enter feed type") and hasSetTextAction()).performTextReplacement("Grower")
            composeRule.onNodeWithText("Add Feed Type").performClick()
            waitFor("Feed type added successfully")
            // The message is closed before the dropdown is opened.
            composeRule.onNodeWithContentDescription("Dismiss").performClick()
            composeRule.onNodeWithText("Select Feed Type").performClick()
            // With the menu open several nodes can read Grower; the last one is clicked.
            composeRule.onAllNodes(hasText("Grower")).onLast().performClick()
            // Quantity and cost are still empty, so this save must be refused with the message
            // waited for next.
            composeRule.onNodeWithText("Save").performClick()
            waitFor("Please provide input for required fields")
            composeRule.onNodeWithContentDescription("Dismiss").performClick()
            composeRule.onNode(hasText("Quantity") and hasSetTextAction()).performTextReplacement("100")
            composeRule.onNode(hasText("Cost") and hasSetTextAction()).performTextReplacement("250")
            // The one toggleable node is the reminder switch; its threshold is filled in after
            // scrolling to it.
            composeRule.onNode(isToggleable()).performClick()
            scrollTo("Threshold Quantity")
            composeRule.onNode(hasText("Threshold Quantity") and hasSetTextAction()).performTextReplacement("10")
            composeRule.onNodeWithText("Save").performClick()
            idleUntil { scenario.isFinishing() }
        }
        // The new type is stored under farms/farm1/braleZa; single() also checks that only one was
        // written.
        assertEquals("Grower", firestore.collection("farms/farm1/braleZa").get().result.toObjects(FeedType::class.java).single().name)
        val inventory = firestore.collection("farms/farm1/feedInventories").get().result.toObjects(FeedInventory::class.java).single()
        // listOf<Any?> keeps the element types, so "100" and "250" must be stored as Double 100.0
        // and 250.0, and "10" as the Int 10.
        assertEquals(listOf<Any?>("Grower", 100.0, 250.0, 10), listOf(inventory.feedName, inventory.quantity, inventory.cost, inventory.thresholdQuantity))
        // The reminder has not run yet, so its unique work, named by the new document's id, is
        // still ENQUEUED.
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork(inventory.id).single().state)
    }

    @Test
    fun theDetailShowsTheInventoryAndItsDeleteRemovesItAndCancelsTheReminder() {
        // The inventory and a reminder under its id are seeded, so that delete can be shown to
        // remove both.
        store("farms/farm1/feedInventories", "inv1", FeedInventory(feedName = "Starter", quantity = 50.0, availableQuantity = 40.0))
        // A one-day delay keeps the seeded work ENQUEUED until the screen cancels it.
        WorkManager.getInstance(app).enqueueUniqueWork("inv1", androidx.work.ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<FeedInventoryWorker>().setInitialDelay(1, java.util.concurrent.TimeUnit.DAYS).build()).result.get()
        // FEED_ID selects the document the detail loads.
        val intent = Intent(app, FeedInventoryDetailActivity::class.java).putExtra("FEED_ID", "inv1")
        ActivityScenario.launch<FeedInventoryDetailActivity>(intent).use { scenario ->
            waitFor("Starter")
            composeRule.onNodeWithText("Available Quantity").assertExists()
            composeRule.onNodeWithContentDescription("Delete").performClick()
            // Delete closes the screen, so the store is read only after it has finished.
            idleUntil { scenario.isFinishing() }
        }
        assertEquals(0, firestore.collection("farms/farm1/feedInventories").get().result.documents.size)
        // Cancelling the unique work by name leaves its single WorkInfo in CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, uniqueWork("inv1").single().state)
    }

    @Test
    fun theDetailSetsTheRefillReminderAndDeletesIt() {
        store("farms/farm1/feedInventories", "inv1", FeedInventory(feedName = "Starter", quantity = 50.0, availableQuantity = 40.0))
        ActivityScenario.launch<FeedInventoryDetailActivity>(Intent(app, FeedInventoryDetailActivity::class.java).putExtra("FEED_ID", "inv1")).use {
            waitFor("Starter")
            scrollTo("Set Reminder Time")
            composeRule.onNodeWithText("Set Reminder Time").performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Confirming the picker with its preset time sets the reminder, and the row switches
            // to Delete Reminder.
            waitFor("Delete Reminder")
            // No work was seeded in this test, so this ENQUEUED entry can only come from the
            // screen.
            assertEquals(WorkInfo.State.ENQUEUED, uniqueWork("inv1").single().state)
            composeRule.onNodeWithText("Delete Reminder").performClick()
            waitFor("Set Refill Reminder")
        }
        // Deleting the reminder must also clear reminderTime in the document, not only cancel the
        // work.
        assertNull(firestore.collection("farms/farm1/feedInventories").document("inv1").get().result.toObject(FeedInventory::class.java)!!.reminderTime)
        assertEquals(WorkInfo.State.CANCELLED, uniqueWork("inv1").single().state)
    }

    @Test
    fun theFeedsTabListsTheInventoriesAndARestockAddsQuantityAndCost() {
        store("farms/farm1/feedInventories", "inv1", FeedInventory(feedName = "Starter", quantity = 50.0, cost = 100.0, availableQuantity = 40.0))
        ActivityScenario.launch(FlocksActivity::class.java).use {
            // The Feeds tab lives in FlocksActivity.
            composeRule.onNodeWithText("Feeds").performClick()
            waitFor("Starter")
            // The OnClick semantics action runs the icon's click handler directly, without a touch
            // on its bounds.
            composeRule.onNodeWithContentDescription("Restock").performSemanticsAction(SemanticsActions.OnClick)
            waitFor("Update Starter Inventory")
            composeRule.onNode(hasText("Quantity") and hasSetTextAction()).performTextReplacement("25")
            composeRule.onNode(hasText("Cost") and hasSetTextAction()).performTextReplacement("50")
            composeRule.onNodeWithText("Save").performClick()
            // Restocking 25 on the seeded 40 available gives 65.0.
            waitFor("Available: 65.0")
            // The intent started by tapping the Starter row must carry inv1 as FEED_ID.
            assertEquals("inv1", composeRule.startedByTapping(it, "Starter")!!.getStringExtra("FEED_ID"))
        }
        val stored = { firestore.collection("farms/farm1/feedInventories").document("inv1").get().result.toObject(FeedInventory::class.java)!! }
        // The seed quantity is 50.0, so any other value means the restock has been written.
        idleUntil { stored().quantity != 50.0 }
        val inventory = stored()
        // Quantity 50 + 25 = 75, cost 100 + 50 = 150, available 40 + 25 = 65.
        assertEquals(listOf(75.0, 150.0, 65.0), listOf(inventory.quantity, inventory.cost, inventory.availableQuantity))
    }

    @Test
    fun theFeedsTabsOneAddButtonStartsAddFeedInventoryAndAnExpiredPlanGetsItsDialog() {
        // This is the uid of the user signed in by setup, so the farm's owner and the user record
        // match.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        store("farms", "farm1", Farm(name = "Hill", ownerId = uid))
        // Plus one day gives a plan that is still running; minus one gives a plan that ended
        // yesterday.
        for (days in listOf(1L, -1L)) {
            val endDate = Timestamp(Instant.now().plus(Duration.ofDays(days)))
            // The user is rewritten each round, so the second launch sees the expired plan.
            store("users", uid, User(id = uid, subscription = Subscription(active = true, plan = "premium", endDate = endDate)))
            ActivityScenario.launch(FlocksActivity::class.java).use {
                composeRule.onNodeWithText("Feeds").performClick()
                waitFor("No feed inventory available. Click on the add button to add a new feed inventory.")
                val started = composeRule.startedByTapping(it, "Add Feed Inventory")
                // A live plan lets the tap start AddFeedInventoryActivity; an expired one shows
                // the dialog and starts nothing, so started is null.
                if (days > 0) {
                    assertEquals(AddFeedInventoryActivity::class.java.name, started!!.component!!.className)
                } else {
                    waitFor("Plan Expired!")
                    assertNull(started)
                }
            }
        }
    }

    /**
     * Runs one FeedInventoryWorker with the given string pairs as input, waits until its state is
     * finished and returns it; a repeated key keeps its last value.
     */
    private fun runWorker(vararg input: Pair<String, String>): WorkInfo.State {
        val data = Data.Builder().apply { input.forEach { putString(it.first, it.second) } }.build()
        val request = OneTimeWorkRequestBuilder<FeedInventoryWorker>().setInputData(data).build()
        val workManager = WorkManager.getInstance(app)
        // result.get() blocks until the enqueue is recorded, so the later WorkInfo lookups find
        // the request.
        workManager.enqueue(request).result.get()
        // isFinished covers SUCCEEDED, FAILED and CANCELLED, so the wait ends however the worker
        // ends.
        idleUntil { workManager.getWorkInfoById(request.id).get()!!.state.isFinished }
        return workManager.getWorkInfoById(request.id).get()!!.state
    }

    @Test
    fun theWorkerPostsTheLowStockNotificationOnlyWhenStockIsLowAndFailsWithoutInput() {
        // low has 10 available at threshold 10 and does get the notification, so stock equal to
        // the threshold counts as low; high has 50.
        store("farms/farm1/feedInventories", "low", FeedInventory(feedName = "Starter", quantity = 50.0, availableQuantity = 10.0, thresholdQuantity = 10))
        store("farms/farm1/feedInventories", "high", FeedInventory(feedName = "Grower", quantity = 50.0, availableQuantity = 50.0, thresholdQuantity = 10))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Without farmId the worker fails, and the check of zero notifications below shows it
        // posted nothing.
        assertEquals(WorkInfo.State.FAILED, runWorker("feedIdHex" to "low"))
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker("feedIdHex" to "high", "farmId" to "farm1"))
        // The high-stock run succeeded but posted nothing.
        assertEquals(0, notifications.allNotifications.size)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker("feedIdHex" to "low", "farmId" to "farm1"))
        // The Notification's shadow exposes the content text set on it.
        val posted = shadowOf(notifications.allNotifications.single())
        assertEquals("The quantity of Starter is below the threshold.", posted.contentText)
        assertEquals("feed_inventory_channel", notifications.allNotifications.single().channelId)
    }
}
