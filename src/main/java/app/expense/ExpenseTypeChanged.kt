package app.expense

/**
 * The category picked in the form, as an index into the state's categories.
 */
data class ExpenseTypeChanged(val index: Int) : ExpenseCategoryEvent()
