/*
 * Form event carrying a newly picked reminder time for the inventory form.
 */
package app.feed2

import java.time.Instant

data class SetReminderTime(val reminderTime: Instant) : FeedInventoryEvent()
