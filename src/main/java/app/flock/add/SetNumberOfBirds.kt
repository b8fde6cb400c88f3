package app.flock.add

/**
 * The number of birds entered in the form.
 */
data class SetNumberOfBirds(val numberOfBirds: Int) : AddFlockEvent()
