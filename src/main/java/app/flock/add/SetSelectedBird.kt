package app.flock.add

/**
 * The bird type picked in the form, as an index into AddFlockUiState.birds.
 */
data class SetSelectedBird(val index: Int) : AddFlockEvent()
