/*
 * UI state that asks for a saving dialog with the given message text.
 */
package braleza

data class ShowSavingDialog(override val message: String): BraleZaUiState()
