package app.flock.add

/**
 * One-off effects that the add flock screen shows: saving or a snackbar.
 */
abstract class AddFlockEffect
