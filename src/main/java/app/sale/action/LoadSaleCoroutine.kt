/*
 * Loads a stored sale for editing. It reads the farm and sale ids from saved state, takes the
 * repository's current record, copies its fields into the form and then sets the flock and
 * customer ids, which makes the view model look those up.
 */
package app.sale.action

import android.util.Log
import com.prirarix.app.models.SaleType
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class LoadSaleCoroutine(
    private val viewModel: AddSaleViewModel,
) {
    suspend operator fun invoke() {
        // A missing farm or sale id returns quietly and leaves the form blank, as for a new sale.
        val farmId = viewModel.savedStateHandle.get<String>("FARM_ID")
            ?: return
        val addressHex = viewModel.savedStateHandle.get<String>("SALE_RECORD_ID")
            ?: return
        val record = try {
            // first() takes only the current value, so later changes to the record are not
            // followed; a null record also returns early.
            viewModel.saleRepository.observeSale(farmId, addressHex).first() ?: return
        } catch (e: Exception) {
            // Any read failure is logged, and the form stays untouched.
            Log.e("AddSaleViewModel", "Failed to fetch record", e)
            return
        }
        try {
            viewModel.formStateFlow.update {
                // Missing dates fall back to now; isAnyAmountDue follows dueAmount, so 12.5 gives
                // true and 0 gives false; olderSaleRecord marks the form as an edit for saving.
                it.copy(
                    date = record.date?.toInstant() ?: Instant.now(),
                    // The record stores the sale type as its position in SaleType.entries
                    saleType = SaleType.entries.getOrNull(record.saleType)
                        ?: SaleType.EGG,
                    goodEggTrayCount = record.goodEggTrayCount,
                    badEggTrayCount = record.badEggTrayCount,
                    goodEggsNotInTray = record.goodEggsNotInTray,
                    badEggsNotInTray = record.badEggsNotInTray,
                    birdCount = record.birdCount,
                    paidAmount = record.paidAmount,
                    dueAmount = record.dueAmount,
                    notes = record.notes,
                    dueDate = record.dueDate?.toInstant() ?: Instant.now(),
                    isAnyAmountDue = record.dueAmount > 0f,
                    isDueReminderEnabled = record.reminderTime != null,
                    dueReminderTime = record.reminderTime?.toInstant() ?: Instant.now(),
                    olderSaleRecord = record,
                )
            }
            // A null customer id makes the customer lookup emit null.
            viewModel.flockIdFlow.update { record.flockId }
            viewModel.customerIdFlow.update { record.customerId }
        } catch (e: Exception) {
            Log.e("AddSaleViewModel", "Failed to fetch record", e)
        }
    }
}
