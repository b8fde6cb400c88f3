package app.addevent

/**
 * What the add health event screen shows over its form: the saving dialog or a snackbar.
 */
sealed class FlockUiState
