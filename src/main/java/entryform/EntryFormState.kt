package entryform

/** The name that the compiled-form report scaffold (app.sales.SaleListContent mode 4, whose body ComposeScreenLambda kind 7 reads it as FinanceReportUiState) uses for the finance report's state. Not app.entryform.EntryFormState. */
typealias EntryFormState = app.finance.FinanceReportUiState
