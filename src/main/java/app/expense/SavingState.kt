package app.expense

/**
 * A record or a category is being saved.
 */
class SavingState : AddExpenseAction()
