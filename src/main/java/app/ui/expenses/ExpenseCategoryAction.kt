package app.ui.expenses

/**
 * What the expense categories screen asks of its view model.
 */
sealed class ExpenseCategoryAction
