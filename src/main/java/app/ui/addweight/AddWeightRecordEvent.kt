package app.ui.addweight

/**
 * What the add weight record screen asks of its view model.
 */
sealed class AddWeightRecordEvent

/**
 * The screen is done and closes.
 */
data object PopScreen : AddWeightRecordEvent()
