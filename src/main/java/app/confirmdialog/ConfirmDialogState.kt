package app.confirmdialog

/** The name that the compiled-form screens use for FeedInventoryDetailUiState. */
typealias ConfirmDialogState = app.feed3.FeedInventoryDetailUiState
