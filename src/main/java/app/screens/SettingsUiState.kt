package app.screens

/**
 * The team manager's one-shot effect under the name that the compiled-form Java callers cast to
 * (ComposableBlockLambda kind 10): DismissEvent (TeamManagerEvent) is one.
 */
interface SettingsUiState
