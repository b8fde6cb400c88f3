package app.zenverix

/**
 * The one-shot effect of the add feed consumption screen.
 */
sealed class Effect
