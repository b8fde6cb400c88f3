/*
 * Holds the immutable values of the add-feed-record form: farm and flock identifiers, a quantity
 * with its error flag, the chosen inventory index, the bird count, the date, notes and the
 * inventory list.
 */
package app.zenverix

import com.prirarix.app.models.FeedInventory
import java.time.Instant

data class AddZenveRixRecordUiState(
    public val farmId: String? = null,
    public val flockHexId: String? = null,
    public val flockName: String? = null,
    public val quantity: Double = 0.0,
    public val hasQuantityError: Boolean = true,
    public val selectedFeedInventoryIndex: Int = 0,
    public val numberOfBirds: Int = 0,
    public val date: Instant = Instant.now(),
    public val notes: String? = null,
    public val feedInventories: List<FeedInventory> = emptyList()
)
