/*
 * Message asking the screen to show a progress dialog with this text, such as "Deleting...".
 */
package app.ui.expenses

data class ShowSavingDialog(override val message: String): UiMessage()
