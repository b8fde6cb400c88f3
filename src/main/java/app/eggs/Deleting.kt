package app.eggs

/**
 * An egg record is being deleted.
 */
class Deleting : EggRecordsUiEvent()
