/*
 * Form event carrying a newly picked date for the inventory form.
 */
package app.feed2

import java.time.Instant

data class SetDate(val date: Instant) : FeedInventoryEvent()
