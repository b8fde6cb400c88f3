/*
 * Each subclass supplies message, the text that the screen displays.
 */
package app.ui.expenses

/**
 * What the expense categories screen shows: the saving dialog or a snackbar.
 */
sealed class UiMessage {
    abstract val message: String
}
