/*
 * Deletes one sale record when invoked with a coroutine scope. It fetches the sale's flock, runs a
 * RecordTransaction on the sale repository's Firestore instance and suspends until that task
 * finishes, then cancels WorkManager work and posts a success snackbar. Any exception from these
 * steps is logged and turns into a failure snackbar, so no work is cancelled if the transaction
 * fails.
 */
package app.sales

import android.util.Log

import com.google.android.gms.tasks.Task
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

import app.poultry.records.RecordTransaction

import androidx.work.WorkManager

class DeleteSaleRecordCoroutine(
    private val viewModel: SalesViewModel,
    private val farmId: String,
    private val saleRecord: SaleRecord
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val flockId = saleRecord.flockId
            val addition: FlockAddition? = viewModel.eventRepository.fetchFlock(farmId, flockId ?: "")
            val saleRepository = viewModel.saleRepository
            val transaction = RecordTransaction(2, farmId, saleRepository, saleRecord, addition)
            val task: Task<*> = saleRepository.firestore.runTransaction(transaction)
            task.await()
            // Reached only after the transaction task completes; the sale's reminder work is then
            // cancelled by the sale record id.
            val workManager = WorkManager.getInstance(viewModel.application)
            workManager.cancelUniqueWork(saleRecord.id)
            // The lambda ignores the previous state, so update here acts as a plain replacement.
            viewModel.uiStateFlow.update { ShowSnackBar("Sale record deleted successfully") }
        } catch (e: Exception) {
            Log.e("SalesViewModel", "Error", e)
            viewModel.uiStateFlow.update { ShowSnackBar("Failed to delete sale record.") }
        }
    }
}
