package app.header

/** The name that the compiled-form screens use for SettingScreenUiState. */
typealias HeaderModel = app.farm.screens.SettingScreenUiState
