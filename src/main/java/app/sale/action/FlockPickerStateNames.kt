package app.sale.action

/**
 * The sale form's flock picker state under the name that the compiled-form Java callers cast to
 * (ScreenContentLambda kind 6): FlockScreenUIState is one.
 */
interface FlockScreenUiState
