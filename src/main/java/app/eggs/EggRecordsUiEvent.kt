package app.eggs

/**
 * One-off events that the egg records screen shows.
 */
sealed class EggRecordsUiEvent : NamedEntityUiState
