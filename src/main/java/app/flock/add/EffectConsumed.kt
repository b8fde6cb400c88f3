package app.flock.add

/**
 * The shown effect is done with.
 */
data object EffectConsumed : AddFlockEvent()
