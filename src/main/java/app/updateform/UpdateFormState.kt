package app.updateform

/** The name that the compiled-form screens use for AddFlockUiState. */
typealias UpdateFormState = app.flock.add.AddFlockUiState
