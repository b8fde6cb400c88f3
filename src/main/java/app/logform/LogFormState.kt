package app.logform

/** The name that the compiled-form screens use for EvviViaUiState. */
typealias LogFormState = app.evvivia.EvviViaUiState
