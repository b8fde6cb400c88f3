package app.detail

/** The name that the compiled-form flock details (ComposeScreenLambda kind 5) use for the settings state that decides the extra tabs. */
typealias DetailTabActions = app.farm.screens.SettingScreenUiState
