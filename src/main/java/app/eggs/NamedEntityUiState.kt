package app.eggs

/**
 * The egg records screen's one-shot event (deleting, or a snackbar) under the name that the
 * compiled-form Java callers cast to (ComposableBlockLambda kind 12): EggRecordsUiEvent is one.
 */
interface NamedEntityUiState
