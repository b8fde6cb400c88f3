package app.mortality

/**
 * One-off effects that the add mortality screen shows.
 */
sealed class AddMortalityEffect
