package app.feed4

/** One-time UI effect that shows a Snackbar message. */
data class ShowSnackBar(val message: String) : FlockInputUiState()
