/*
 * Message asking the screen to show a progress dialog.
 */
package app.ui2

data class ShowSavingDialog(val message: String) : DiseaseTypesMessage()
