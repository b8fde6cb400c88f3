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
        // Loading is set here and cleared again when no inventory is given.
        viewModel._uiState.update { it.copy(isLoading = true) }
        with(viewModel.repository) {
            // A copy: the screen's state keeps the old totals until the store's snapshot brings
            // the new ones, which then differ from it and are drawn.
            val inventoryToUpdate = inventory?.copy() ?: return viewModel._uiState.update { it.copy(isLoading = false) }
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
                .set(inventoryToUpdate)
        }
    }
}
