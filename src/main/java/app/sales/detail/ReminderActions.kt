/*
 * Writes or clears a sale's reminderTime field in the farm's saleRecords collection, and starts or
 * cancels the matching WorkManager reminder, whose unique work name is the sale's id. Both do
 * nothing when the event carries no farm id.
 */
package app.sales.detail

import androidx.work.WorkManager
import app.sale.action.enqueueDueReminder
import app.sales.detail.SaleDetailViewModel
import com.google.firebase.Timestamp
import com.prirarix.app.models.SaleRecord
import java.util.Date
import kotlinx.coroutines.tasks.await

/**
 * Stores the reminder time on the sale and schedules the daily due reminder from the due date.
 */
suspend fun SaveReminderAction(event: AddReminder, viewModel: SaleDetailViewModel, saleRecord: SaleRecord) {
    val farmId = event.farmId ?: return
    val reminderTime = Timestamp(Date.from(event.reminderTime))
    // The write is awaited first, so if it fails, as a Firestore update does for a missing
    // document, the exception stops the reminder from being scheduled.
    viewModel.repository.firestore.collection("farms/$farmId/saleRecords").document(saleRecord.id)
        .update(mapOf("reminderTime" to reminderTime)).await()
    // A sale without a due date is scheduled from the reminder time itself.
    enqueueDueReminder(viewModel.application, farmId, saleRecord.dueDate ?: reminderTime, event.reminderTime, saleRecord.id)
}

/**
 * Clears the reminder time on the sale and cancels its reminder work.
 */
suspend fun DeleteReminderAction(event: DeleteReminder, viewModel: SaleDetailViewModel, saleRecord: SaleRecord) {
    val farmId = event.farmId ?: return
    // The work is cancelled before the field is cleared, so a failed write still leaves no
    // reminder running.
    WorkManager.getInstance(viewModel.application).cancelUniqueWork(saleRecord.id)
    viewModel.repository.firestore.collection("farms/$farmId/saleRecords").document(saleRecord.id)
        .update(mapOf("reminderTime" to null)).await()
}
