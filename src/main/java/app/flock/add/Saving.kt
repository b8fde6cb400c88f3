package app.flock.add

/**
 * The flock is being saved.
 */
class Saving : AddFlockEffect()
