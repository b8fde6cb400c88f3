package com.prirarix.app.ui.dashboard.sales

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.Configuration
import app.datastore.DataStoreManager
import app.testing.idleUntil
import app.testing.signIn
import app.testing.store
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.ui.dashboard.sales.detailscreen.SaleDetailActivity
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Sale detail and its reminder and the due-payment notification that the reminder work posts, as a sale card of the sales page opens it (FARM_ID, SALE_RECORD_ID). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the reminder rows below the fold
class SaleDetailActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val sales = FirebaseFirestore.getInstance().collection("farms/farm1/saleRecords")

    @Before
    fun signedInWithAnActiveFarm() {
        StandIns.reset()
        // WorkManager keeps its first instance across tests: one on this test's Application, with the app's configuration
        val app = ApplicationProvider.getApplicationContext<Application>()
        // setDelegate makes WorkManager.getInstance return this new instance, built from the
        // Application's own Configuration.Provider; the cast throws if the application does not
        // implement it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, (app as Configuration.Provider).workManagerConfiguration))
        signIn("u1", "owner@gmail.com", "Owner")
        // runBlocking saves farm1 before any screen reads the active farm.
        runBlocking { DataStoreManager(ApplicationProvider.getApplicationContext()).saveFarmId("farm1") }
    }

    private fun open(saleId: String) = ActivityScenario.launch<SaleDetailActivity>(
        Intent(ApplicationProvider.getApplicationContext(), SaleDetailActivity::class.java).putExtra("FARM_ID", "farm1").putExtra("SALE_RECORD_ID", saleId))

    private fun waitForText(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * get() blocks on the future, so the list reflects every change made before the call.
     */
    private fun reminderWork() = WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork("sale1").get()

    @Test
    fun theDueDateShowsOnlyWithADueAndTheReminderIsSetAndDeleted() {
        store("farms/farm1/saleRecords", "paid", SaleRecord(customerName = "Bob", paidAmount = 40f))
        open("paid").use {
            waitForText("Bob")
            // The paid sale has no dueAmount, so no Due Date row may appear.
            composeRule.onNodeWithText("Due Date").assertDoesNotExist()
        }
        store("farms/farm1/saleRecords", "sale1", SaleRecord(customerName = "Ann", paidAmount = 20f, dueAmount = 5f, dueDate = Timestamp.now()))
        open("sale1").use {
            waitForText("Ann")
            composeRule.onNodeWithText("Due Date").assertExists()
            // 25.0 equals the paid 20 plus the due 5.
            composeRule.onNodeWithText("25.0").assertExists()
            composeRule.onNodeWithText("Set Reminder Time").performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Confirming the picker with its preset time sets the reminder, and the row switches
            // to Delete Reminder.
            waitForText("Delete Reminder")
            assertFalse(reminderWork().single().state.isFinished) // enqueued, or running already (due now)
            composeRule.onNodeWithText("Delete Reminder").performClick()
            waitForText("Set Reminder Time")
        }
        // Deleting clears reminderTime in the stored sale as well as cancelling the work.
        assertEquals(null, sales.document("sale1").get().result.toObject(SaleRecord::class.java)!!.reminderTime)
        // The unique work under the sale id keeps one WorkInfo, now CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, reminderWork().single().state)
    }

    @Test
    fun aReminderDueNowPostsTheDueNotification() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Without this grant the reminder work's notification could not be seen in the shadow
        // manager.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The due date is now, so the reminder set below is already due when it is enqueued.
        store("farms/farm1/saleRecords", "sale1", SaleRecord(customerName = "Ann", paidAmount = 20f, dueAmount = 5f, dueDate = Timestamp.now()))
        open("sale1").use {
            waitForText("Set Reminder Time")
            composeRule.onNodeWithText("Set Reminder Time").performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            // Polls until the work has run and posted, since nothing else signals its completion.
            idleUntil { notifications.allNotifications.isNotEmpty() }
            // The posted text names the sale's customer, Ann.
            assertEquals("The due amount for Ann is still pending.",
                notifications.allNotifications.single().extras.getString(Notification.EXTRA_TEXT))
        }
    }
}
