/*
 * Message carrying snackbar text; ShowSnackBarEffect displays only this kind of UiMessage.
 */
package app.ui.expenses

data class ShowSnackBar(override val message: String) : UiMessage()
