/*
 * Screen state holding a farm's expense categories and its id, defaulting to empty and null.
 */
package app.ui.expenses

import com.prirarix.app.models.ExpenseCategory

data class ExpenseCategoriesUiState(
    val categories: List<ExpenseCategory> = emptyList(),
    val farmId: String? = null
)
