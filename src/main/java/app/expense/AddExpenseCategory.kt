/*
 * Event requesting a new expense category, by name, for a farm.
 */
package app.expense

data class AddExpenseCategory(val farmId: String?, val name: String) : ExpenseCategoryEvent()
