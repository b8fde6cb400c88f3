package app.feed3

import com.prirarix.app.models.FeedInventory

/**
 * Deletes the shown inventory; onDeleted runs once it is gone.
 */
data class DeleteInventory(
    val farmId: String?,
    val inventory: FeedInventory?,
    val onDeleted: () -> Unit,
) : DeleteParams()
