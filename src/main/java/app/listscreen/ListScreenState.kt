package app.listscreen

/** The name that the compiled-form screens use for TeamManagerUiState. */
typealias ListScreenState = app.screens.TeamManagerUiState
