package app.ui.composables

/**
 * The state that ScreenLambda's tab row (kind 15, the flock details' Timeline, Dashboard, Analyse
 * and Reports tabs) reads to decide the extra tabs: the settings state that the flock details
 * scaffold hands on (app.detail.DetailTabActions, ComposeScreenLambda kind 5).
 */
typealias TabsState = app.farm.screens.SettingScreenUiState

/** Analyse and Reports are shown only to the active farm's owner. */
val TabsState.showExtraTabs: Boolean
    get() = isOwnerRole
