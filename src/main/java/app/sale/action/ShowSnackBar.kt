/*
 * Event asking the screen to show message in a snackbar.
 */
package app.sale.action

data class ShowSnackBar(val message: String) : UiEvent()
