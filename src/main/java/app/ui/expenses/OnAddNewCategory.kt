/*
 * User action requesting a new expense category with this name; the farm id may be null.
 */
package app.ui.expenses

data class OnAddNewCategory(val farmId: String?, val name: String) : ExpenseCategoryAction()
