/*
 * FlockUiState case that carries a message string for a snackbar.
 */
package app.addevent

data class ShowSnackBar(
    val message: String,
) : app.addevent.FlockUiState()
