package app.expense

/**
 * The shown save state is done with.
 */
object ExpenseCancel : ExpenseCategoryEvent()
