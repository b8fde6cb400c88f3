package app.ui.addweight

/**
 * The total weight of the birds, as entered in the form.
 */
data class SetTotalWeight(
    val weight: Float
): AddWeightRecordEvent()
