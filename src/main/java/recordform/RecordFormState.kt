package recordform

/** The name that the compiled-form report scaffold (app.sales.SaleListContent mode 3: ScreenContentLambda's egg production bars 11 and 12, and ComposeScreenLambda kind 6, whose tab is the egg report's) uses for the egg production report's state. Not app.recordform.RecordFormState. */
typealias RecordFormState = app.report.egg.EggProductionReportUiState
