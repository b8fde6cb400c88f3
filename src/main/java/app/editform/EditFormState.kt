package app.editform

/** The name that the compiled-form screens use for AddSaleUiState. */
typealias EditFormState = app.sale.action.AddSaleUiState
