/*
 * UI state that carries the message text the snackbar collector displays.
 */
package app.records

data class ShowSnackBar(val message: String) : SupplierUiState()
