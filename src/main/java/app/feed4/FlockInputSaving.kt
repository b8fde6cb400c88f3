package app.feed4

/**
 * Shown while a record is being deleted.
 */
class FlockInputSaving : FlockInputUiState()
