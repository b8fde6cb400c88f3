/*
 * Saves a new sale or updates an edited one. It shows a progress dialog, reverses the older record
 * when editing, runs the sale transaction, schedules the due reminder if enabled and calls
 * onSaved; any failure becomes a snackbar message.
 */
package app.sale.action

import android.util.Log
import com.prirarix.app.models.SaleRecord
import kotlinx.coroutines.flow.update

internal class SaveSaleCoroutine(
    private val viewModel: AddSaleViewModel,
    private val uiState: AddSaleUiState,
    private val farmId: String,
    private val record: SaleRecord,
    private val onSaved: () -> Unit
) {
    suspend operator fun invoke() {
        viewModel.messageFlow.update {
            ShowSavingDialog(if (uiState.olderSaleRecord != null) "Updating..." else "Saving...")
        }
        try {
            // Null for a new sale; an edit reverses the old record under the new record's flock
            // id.
            val eventRecord = uiState.olderSaleRecord?.let { oldRecord ->
                viewModel.farmRepository.reverseSale(farmId, record.flockId, oldRecord)
            }
            val addressHex =
                viewModel.saleRepository.runSaleTransaction(
                    farmId,
                    record,
                    uiState.olderSaleRecord,
                    eventRecord,
                    uiState.flock
                )
            // A reminder needs both the switch and a due date; the returned id names the reminder
            // work.
            if (uiState.isDueReminderEnabled) {
                record.dueDate?.let {
                    viewModel.scheduleDueReminder(farmId, it, uiState.dueReminderTime, addressHex)
                }
            }
            onSaved()
        } catch (e: Exception) {
            // An edit yields "Failed to update record".
            val messageId = (if (uiState.olderSaleRecord != null) "update" else "save") + " record"
            Log.e("AddSaleViewModel", "Failed to $messageId", e)
            viewModel.messageFlow.update { ShowSnackBar(message = "Failed to $messageId") }
        }
    }
}
