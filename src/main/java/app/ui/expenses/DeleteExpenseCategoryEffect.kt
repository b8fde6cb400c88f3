/*
 * Deletes one expense category for a farm, setting the view model's state to a saving dialog first
 * and then replacing it with a success or failure snackbar message.
 */
package app.ui.expenses

import kotlinx.coroutines.flow.update

class DeleteExpenseCategoryEffect(
    private val viewModel: ExpenseCategoriesViewModel,
    private val farmId: String,
    private val event: ExpenseCategoryAction
) {

    suspend operator fun invoke() {
        viewModel.mutableUiState.update { ShowSavingDialog(message = "Deleting...") }
        try {
            // If the event is not an OnDeleteClicked, this cast throws inside the try and the
            // failure message is shown.
            viewModel.expenseRepository.deleteExpenseCategory(farmId, (event as OnDeleteClicked).category)
            viewModel.mutableUiState.update { ShowSnackBar(message = "Expense category deleted successfully") }
        } catch (exception: Exception) {
            viewModel.mutableUiState.update { ShowSnackBar(message = "Failed to delete expense category") }
        }
    }

}
