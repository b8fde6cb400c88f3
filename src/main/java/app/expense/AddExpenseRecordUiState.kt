package app.expense

import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.ExpenseRecord
import java.time.Instant

/**
 * Immutable snapshot of the add-expense form. A selectedCategoryIndex of -1 means no category is
 * chosen, and date defaults to the moment each instance is built without one.
 */
data class AddExpenseRecordUiState(
    val isLoading: Boolean = true,
    val editExpenseRecord: ExpenseRecord? = null,
    val farmId: String? = null,
    val flockHexId: String? = null,
    val flockName: String? = null,
    val cost: Float? = null,
    val date: Instant = Instant.now(),
    val notes: String? = null,
    val categories: List<ExpenseCategory> = emptyList(),
    val selectedCategoryIndex: Int = -1,
    val showBottomSheet: Boolean = false
)
