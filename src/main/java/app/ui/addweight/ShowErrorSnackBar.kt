/*
 * An effect carrying an error message that the effect handler shows in a snackbar.
 */
package app.ui.addweight

data class ShowErrorSnackBar(
    val message: String
): AddWeightRecordEffect()
