package app.expense

/**
 * What the add expense screen asks of its view model.
 */
abstract class ExpenseCategoryEvent
