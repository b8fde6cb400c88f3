package app.expense

/**
 * The amount entered in the form; null while the field does not hold a number.
 */
data class ExpenseAmountChanged(val cost: Float?) : ExpenseCategoryEvent()
