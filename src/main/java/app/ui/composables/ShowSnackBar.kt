/*
 * Dialog action that carries a snackbar message.
 */
package app.ui.composables

data class ShowSnackBar(val message: String) : DialogAction()
