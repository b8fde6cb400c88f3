/*
 * Clears the sale form to zero counts and amounts, current-time dates and the given sale type, and
 * drops the chosen flock.
 */
package app.sale.action

import java.time.Instant
import kotlinx.coroutines.flow.update

internal class ResetFormCoroutine(
    private val viewModel: AddSaleViewModel,
    private val saleTypeSource: SetSaleType
) {
    suspend operator fun invoke() {
        viewModel.formStateFlow.update {
            // Fields not listed here, such as date, olderSaleRecord and the customer, keep their
            // values.
            it.copy(
                saleType = saleTypeSource.saleType,
                dueDate = Instant.now(),
                dueReminderTime = Instant.now(),
                goodEggTrayCount = 0,
                badEggTrayCount = 0,
                goodEggsNotInTray = 0,
                badEggsNotInTray = 0,
                birdCount = 0,
                paidAmount = 0f,
                dueAmount = 0f,
                notes = null,
                isAnyAmountDue = false,
                isDueReminderEnabled = false,
            )
        }
        // Only the flock is cleared, so its lookup now emits null.
        viewModel.flockIdFlow.update { null }
    }
}
