package app.mortality

/**
 * The shown effect is done with.
 */
data object Dismiss : AddMortalityAction()
