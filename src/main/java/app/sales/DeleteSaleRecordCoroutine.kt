package app.sales

import android.util.Log

import com.google.android.gms.tasks.Task
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

import transactions.FirestoreTransactionLambda

import z2.p

class DeleteSaleRecordCoroutine(
    private val viewModel: SaleDetailViewModel,
    private val farmId: String,
    private val saleRecord: SaleRecord
    ) : suspend (CoroutineScope) -> Unit {

    /**
     * Steps run in order; an exception at any step skips the rest, is logged, and posts the
     * failure message instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val eventRecord: EventRecord? = viewModel.flockRepository.deleteSaleEvent(farmId, saleRecord.flockId, saleRecord)
            val flockId = saleRecord.flockId
            // A null flockId is looked up as the empty string rather than skipped.
            val addition: FlockAddition? = viewModel.eventRepository.getFlockAddition(farmId, flockId ?: "")
            val saleRepository = viewModel.saleRepository
            eventRecord?.id
            val transaction = FirestoreTransactionLambda(2, farmId, saleRepository, saleRecord, addition)
            val task: Task<*> = saleRepository.firestore.runTransaction(transaction)
            task.await()
            // Reached only after the transaction task completes; u is then called with the sale
            // record id.
            val workManager = p.w(viewModel.application)
            workManager.u(saleRecord.id)
            viewModel.uiStateFlow.update { SaleRecordMessage("Sale record deleted successfully") }
        } catch (e: Exception) {
            Log.e("SaleDetailViewModel", "Error", e)
            viewModel.uiStateFlow.update { SaleRecordMessage("Failed to delete sale record.") }
        }
    }
}
