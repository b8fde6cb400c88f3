package app.flock.add

/**
 * What the add flock screen asks of its view model.
 */
abstract class AddFlockEvent
