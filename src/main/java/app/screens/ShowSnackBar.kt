package app.screens

/**
 * One-shot event carrying the snackbar text.
 */
data class ShowSnackBar(val message: String) : DismissEvent()
