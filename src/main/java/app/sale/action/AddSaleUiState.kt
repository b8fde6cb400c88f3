/*
 * Holds the add-sale form's values: what is sold and when, the flock and customer, egg and bird
 * counts, payment, due and reminder details, one error flag per count field, and an optional older
 * sale record.
 */
package app.sale.action

import com.prirarix.app.models.Customer
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.SaleType
import java.time.Instant

/**
 * Each Instant default is computed anew whenever an instance is built, so date, dueDate and
 * dueReminderTime get the current moment when they are omitted.
 */
data class AddSaleUiState(
    val date: Instant = Instant.now(),
    val saleType: SaleType = SaleType.EGG,
    val flock: FlockAddition? = null,
    val customer: Customer? = null,
    val goodEggTrayCount: Int = 0,
    val badEggTrayCount: Int = 0,
    val goodEggsNotInTray: Int = 0,
    val badEggsNotInTray: Int = 0,
    val birdCount: Int = 0,
    val paidAmount: Float? = null,
    val dueAmount: Float? = null,
    val notes: String? = null,
    val farmId: String? = null,
    val dueDate: Instant = Instant.now(),
    val isAnyAmountDue: Boolean  = false,
    val hasGoodEggTrayCountError: Boolean = false,
    val hasGoodEggsNotInTrayError: Boolean = false,
    val hasBadEggsNotInTrayError: Boolean = false,
    val hasBadEggTrayCountError: Boolean = false,
    val hasBirdCountError: Boolean = false,
    val isDueReminderEnabled: Boolean = false,
    val dueReminderTime: Instant = Instant.now(),
    val olderSaleRecord: SaleRecord? = null
)
