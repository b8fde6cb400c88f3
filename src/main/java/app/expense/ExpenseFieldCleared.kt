package app.expense

/**
 * Closes the sheet that adds an expense category.
 */
object ExpenseFieldCleared : ExpenseCategoryEvent()
