/*
 * SnackBarEvent carrying dialog text, such as formatted purchase errors.
 */
package app.premium

data class ShowDialog(
    val message: String
) : SnackBarEvent()
