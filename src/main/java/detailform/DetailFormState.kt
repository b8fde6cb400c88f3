package detailform

/**
 * The name that the compiled-form report scaffold (app.sales.SaleListContent, its last mode:
 * ScreenContentLambda's weight bars 20 and 21, and ComposeScreenLambda kind 9, whose tab is the
 * weight report's) uses for the weight report's state. Not app.detailform.DetailFormState, which
 * is the feed inventory form.
 */
typealias DetailFormState = app.lansatix.LansaTixUiState
