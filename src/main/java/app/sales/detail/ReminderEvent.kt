package app.sales.detail

import com.prirarix.app.models.SaleRecord
import java.time.Instant

/**
 * What the sale detail screen sends about the sale's due reminder.
 */
sealed class ReminderEvent

/** Sets the sale's reminder time and schedules its daily reminder. */
data class AddReminder(val farmId: String?, val saleRecord: SaleRecord?, val reminderTime: Instant) : ReminderEvent()

/** Clears the sale's reminder time and cancels its reminder work. */
data class DeleteReminder(val farmId: String?, val saleRecord: SaleRecord?) : ReminderEvent()

/** Clears the shown message. */
data object SaleRecordNoneAction : ReminderEvent()
