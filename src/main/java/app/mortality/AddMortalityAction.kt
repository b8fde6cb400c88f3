package app.mortality

/**
 * What the add mortality screen asks of its view model.
 */
sealed class AddMortalityAction
