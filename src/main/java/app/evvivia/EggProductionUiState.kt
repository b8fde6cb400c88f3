package app.evvivia

/**
 * One-off effects that the add-eggs screen shows: the saving dialog or a snackbar.
 */
abstract class EggProductionUiState
