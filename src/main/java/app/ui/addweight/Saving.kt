package app.ui.addweight

/**
 * The record is being saved.
 */
class Saving : AddWeightRecordEffect()
