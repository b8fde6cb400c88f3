/*
 * Sealed base for one-off feed inventory screen signals, such as the saving dialog and the
 * snackbar.
 */
package app.feed2

sealed class FeedInventoryUiState
