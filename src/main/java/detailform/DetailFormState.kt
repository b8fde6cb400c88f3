package detailform

/**
 * The name that the compiled-form report scaffold (app.sales.SaleListContent, its last mode, whose
 * body ComposeScreenLambda kind 9 reads the state as EggProductionReportUiState) uses for the egg
 * production report's state. Not app.detailform.DetailFormState, which is the feed inventory form.
 */
typealias DetailFormState = app.report.egg.EggProductionReportUiState
