/*
 * A signal that carries snackbar text; ShowSnackBarEffect displays it.
 */
package app.feed2

data class ShowSnackBar(
    val message: String
) : FeedInventoryUiState()
