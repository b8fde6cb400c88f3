package entrylist

/** The feed consumption list's delete response (FeedConsumptionViewModel.uiState) as app.sales.SaleListContent mode 2 names it; ScaffoldContentLambda kind 6 shows the progress while FlockInputSaving. */
typealias EntryListUiState = app.feed4.FlockInputUiState
