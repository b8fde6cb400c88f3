package app.detailform

/** The name that the compiled-form screens use for AddFeedInventoryUiState. */
typealias DetailFormState = app.feed2.AddFeedInventoryUiState
