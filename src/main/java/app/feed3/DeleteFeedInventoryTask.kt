/*
 * Deletes one feed inventory entry for a farm and reports progress through the view model's
 * deleteState flow. run stops silently when the request has no farm id. Without a usable network
 * it posts a snackbar state and also stops. Otherwise it cancels unique WorkManager work keyed by
 * the inventory id, deletes through the repository and calls the request's onDeleted callback.
 */
package app.feed3

import android.net.ConnectivityManager
import androidx.work.WorkManager
import com.prirarix.app.models.FeedInventory
import kotlinx.coroutines.flow.update

class DeleteFeedInventoryTask(request: DeleteParams, viewModel: FeedInventoryViewModel, inventory: FeedInventory) {
    private val inventory: FeedInventory
    private val request: DeleteParams
    private val viewModel: FeedInventoryViewModel

    init {
        this.request = request
        this.viewModel = viewModel
        this.inventory = inventory
    }

    suspend fun run() {
        // Precondition: the request must be a DeleteInventory; any other DeleteParams fails this
        // cast outside the try block, so no snackbar is posted.
        val deleteInventory = this.request as DeleteInventory
        val farmId = deleteInventory.farmId
        if (farmId == null) {
            return
        }
        val systemService = this.viewModel.application.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = systemService.getActiveNetwork()
        val networkCapabilities = if (activeNetwork != null) {
            systemService.getNetworkCapabilities(activeNetwork)
        } else null
        val deleteState = this.viewModel.deleteState
        // Online only over Wi-Fi (1), cellular (0) or Ethernet (3)
        if (activeNetwork == null || networkCapabilities == null || (!networkCapabilities.hasTransport(
                1
            ) && !networkCapabilities.hasTransport(
                0
            ) && !networkCapabilities.hasTransport(3))
        ) {
            deleteState.update {
                ShowSnackBar(
                    "No Internet Connection"
                )
            }
            return
        }
        // LoadingState is set only after the network check passes. On success nothing else is
        // written to deleteState here, so completion is reported only through onDeleted.
        deleteState.update { LoadingState() }
        try {
            val application = this.viewModel.application
            val instance = WorkManager.getInstance(application)
            instance.cancelUniqueWork(this.inventory.id)
            this.viewModel.repository.deleteInventory(farmId, this.inventory)
            deleteInventory.onDeleted.invoke()
        } catch (e: Exception) {
            // Any exception from cancelling the work or from the repository delete ends here, and
            // onDeleted is then skipped.
            deleteState.update {
                ShowSnackBar(
                    "Failed to delete feed inventory"
                )
            }
        }
    }
}
