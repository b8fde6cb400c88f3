package recordform

/** The name that the compiled-form report scaffold (app.sales.SaleListContent mode 3, whose body ComposeScreenLambda kind 6 reads it as LansaTixUiState) uses for the weight report's state. Not app.recordform.RecordFormState. */
typealias RecordFormState = app.lansatix.LansaTixUiState
