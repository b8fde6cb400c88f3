/*
 * Action whose message text is shown in a snackbar.
 */
package app.expense

data class ShowSnackBar(val message: String) : AddExpenseAction()
