package app.expense

/**
 * Opens the sheet that adds an expense category.
 */
object ExpenseArchiveChanged : ExpenseCategoryEvent()
