package app.detailsdialog

/** The name that the compiled-form screens use for FlockDetailUiState. */
typealias DetailsDialogState = app.flock.ui.FlockDetailUiState
