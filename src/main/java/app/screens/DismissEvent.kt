/*
 * Base of the team manager's effects; each carries a message to show.
 */
package app.screens

/**
 * A one-shot effect of the team manager (also named UiEffect and TeamManagerEvent by its callers):
 * ShowSavingDialog or ShowSnackBar.
 */
abstract class DismissEvent : SettingsUiState {
    abstract val message: String
}
