/*
 * Dismissible event carrying a message meant for a saving dialog.
 */
package app.screens

data class ShowSavingDialog(override val message: String) : DismissEvent()
