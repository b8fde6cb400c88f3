/*
 * Deletes a weight record in a Firestore transaction after a connectivity check, and reports
 * progress and each outcome by emitting UI events on the view model's events stream.
 */
package app.records

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.transactions.WeightRecordTransaction
import kotlinx.coroutines.tasks.await

suspend fun DeleteWeightRecordCoroutine(request: UiEvent, viewModel: WeightRecordsViewModel) {
    // Any event other than OnWeightRecordDeleteRequest makes this cast throw. A null farm id ends
    // the call silently, with no event emitted.
    val farmId = ((request as OnWeightRecordDeleteRequest).farmId ?: return)
    val cm = viewModel.context.getSystemService("connectivity") as ConnectivityManager
    val activeNetwork = cm.activeNetwork
    val capabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
    // Online only over Wi-Fi, cellular or Ethernet
    val isOnline = activeNetwork != null && capabilities != null && (
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    if (!isOnline) {
        viewModel.events.emit(ShowSnackBar("No Internet Connection"))
        return
    }

    // This is emitted only after the connectivity check passes, so an offline attempt shows just
    // the no-connection snackbar.
    viewModel.events.emit(ShowDeletingMessage())
    try {
        val repository = viewModel.weightRepository
        // await suspends until the transaction finishes. Any failure, including a rejected
        // transaction, lands in the catch and produces the failure snackbar.
        repository.firestore.runTransaction(WeightRecordTransaction(request.weightRecord, repository, farmId, 0)).await()
        viewModel.events.emit(ShowSnackBar("Weight record deleted successfully"))
    } catch (e: Exception) {
        Log.e("ExpenseRecordsViewModel", "Failed to delete weight record", e)
        viewModel.events.emit(ShowSnackBar("Failed to delete weight record"))
    }
}
