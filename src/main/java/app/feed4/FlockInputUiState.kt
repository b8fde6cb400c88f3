package app.feed4

/**
 * The one-shot effect of the feed consumption list: deleting, or a snackbar.
 */
sealed class FlockInputUiState
