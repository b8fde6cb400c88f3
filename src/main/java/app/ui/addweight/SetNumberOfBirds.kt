package app.ui.addweight

/**
 * The number of birds weighed, as entered in the form.
 */
data class SetNumberOfBirds(
    val numberOfBirds: Int
): AddWeightRecordEvent()
