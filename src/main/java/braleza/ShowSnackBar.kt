/*
 * UI state whose message SnackBarCoroutine shows as a dismissible snackbar.
 */
package braleza

data class ShowSnackBar(override val message: String): BraleZaUiState()
