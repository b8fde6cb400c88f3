package app.ui.tabs

/** The name that the compiled-form flock details (ComposeScreenLambda kind 5) use for ScreenLambda, whose kind 15 draws the details' tab row. */
typealias ActionTabRowContent = app.ui.composables.ScreenLambda
