package app.infodialog

/** The name that the compiled-form screens use for SaleDetailUiState. */
typealias InfoDialogState = app.sales.detail.SaleDetailUiState
