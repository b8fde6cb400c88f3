/*
 * Saves an expense category and reports progress through the view model's saveState. It sets
 * SavingState before the repository call, then a success ShowSnackBar, or a failure one if the
 * call throws.
 */
package app.expense

import com.prirarix.app.models.ExpenseCategory

class SaveExpenseCategoryCoroutine(
    private val action: ExpenseCategoryEvent,
    private val viewModel: ExpenseViewModel,
    private val category: ExpenseCategory
) {
    suspend fun run() {
        // Any action other than AddExpenseCategory fails this cast. A null farm id returns without
        // touching saveState.
        val farmId = (action as AddExpenseCategory).farmId ?: return
        val saveState = viewModel.saveState
        // Each loop retries compareAndSet until it wins, so it overwrites whatever value is
        // current.
        do {
            val current = saveState.value
        } while (!saveState.compareAndSet(current, SavingState()))
        try {
            viewModel.expenseRepository.addExpenseCategory(farmId, category)
            do {
                val current = saveState.value
            } while (!saveState.compareAndSet(current, ShowSnackBar("Expense category added successfully")))
            return
        } catch (e: Exception) {
        }
        do {
            val current = saveState.value
        } while (!saveState.compareAndSet(current, ShowSnackBar("Failed to add expense category")))
    }
}
