/*
 * User action to delete this category; DeleteExpenseCategoryEffect casts its event to this type.
 */
package app.ui.expenses

import com.prirarix.app.models.ExpenseCategory

data class OnDeleteClicked(val farmId: String?, val category: ExpenseCategory) : ExpenseCategoryAction()
