package itemform

/** The name that the compiled-form report scaffold (app.sales.SaleListContent mode 5, whose body ComposeScreenLambda kind 8 reads it as HealthRecordsReportUiState) uses for the health records report's state. Not app.itemform.ItemFormState. */
typealias ItemFormState = app.healthreport.HealthRecordsReportUiState
