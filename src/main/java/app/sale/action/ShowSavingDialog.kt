/*
 * UI event carrying the text of the saving progress dialog.
 */
package app.sale.action

data class ShowSavingDialog(val message: String) : UiEvent()
