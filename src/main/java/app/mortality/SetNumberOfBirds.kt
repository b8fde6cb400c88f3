package app.mortality

/**
 * The number of dead birds entered in the form.
 */
data class SetNumberOfBirds(val numberOfBirds: Int) : AddMortalityAction()
