/*
 * Every state variant must supply the message text that the feed types screen displays.
 */
package braleza

/**
 * The one-shot message of the feed types screen: the saving dialog or a snackbar.
 */
sealed class BraleZaUiState {
    abstract val message: String
}
