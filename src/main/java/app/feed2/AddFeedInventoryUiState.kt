/*
 * Immutable snapshot of the add-feed-inventory form; every field has a default, so a no-argument
 * instance is a blank form whose date and reminder time are its creation instant.
 */
package app.feed2

import com.prirarix.app.models.FeedType
import java.time.Instant

data class AddFeedInventoryUiState(
    val quantity: Double = 0.0,
    val feedName: String? = null,
    val farmId: String? = null,
    val feedType: Int = 0,
    val cost: Double = 0.0,
    val date: Instant = Instant.now(),
    val reminderTime: Instant = Instant.now(),
    val braleZa: List<FeedType> = listOf(),
    val thresholdQuantity: Int = 0,
    val isReminderEnabled: Boolean = false
)
