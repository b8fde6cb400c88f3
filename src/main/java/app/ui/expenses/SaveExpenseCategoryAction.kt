/*
 * Saves one expense category for a farm and reports progress through the view model's message
 * flow: a saving dialog first, then a snack bar that depends on whether the repository call
 * throws.
 */
package app.ui.expenses

import com.prirarix.app.models.ExpenseCategory
import kotlinx.coroutines.flow.update

class SaveExpenseCategoryAction(
    private val viewModel: ExpenseCategoriesViewModel,
    val farmId: String,
    val type: ExpenseCategory
) {

    suspend fun run(){
        viewModel.mutableUiState.update { ShowSavingDialog("Saving...") }
        try {
            viewModel.expenseRepository.addExpenseCategory(farmId, type)
            viewModel.mutableUiState.update { ShowSnackBar("Expense category added successfully") }
        } catch (e: Exception) {
            viewModel.mutableUiState.update { ShowSnackBar("Failed to add expense category") }
        }
    }
}
