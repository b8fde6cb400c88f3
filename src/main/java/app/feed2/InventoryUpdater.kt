package app.feed2

import androidx.compose.runtime.MutableState
import com.prirarix.app.models.FeedInventory
import kotlinx.coroutines.flow.update

class InventoryUpdater(
    private val viewModel: FeedInventoryListViewModel,
    private val formState: MutableState<FeedInventoryListScreenUIState>
) : (Double, Double, FeedInventory?) -> Unit {
    override fun invoke(addedQuantity: Double, addedCost: Double, inventory: FeedInventory?) {
        val farmId = formState.value.farmId ?: return
        // Loading is set here and is left set when no inventory is given.
        viewModel._uiState.update { it.copy(isLoading = true) }
        with(viewModel.repository) {
            val inventoryToUpdate = inventory ?: return@with
            // Mutates the passed object in place, so the caller's copy already shows the new
            // totals before the write is saved.
            inventoryToUpdate.also {
                it.quantity += addedQuantity
                it.cost += addedCost
                // Recomputed from the running totals; a zero quantity gives infinity or NaN for
                // the cost per unit.
                it.costPerUnit = it.cost / it.quantity
                it.availableQuantity += addedQuantity
            }
            firestore
                .collection("farms/$farmId/feedInventories")
                .document(inventory.id)
                .set(inventory)
        }
    }
}
