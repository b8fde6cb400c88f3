package app.expense

/**
 * The save state of the add expense screen: saving or a snackbar.
 */
abstract class AddExpenseAction
