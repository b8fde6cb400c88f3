package entrylist

/** The feed consumption list's delete response (FeedConsumptionViewModel.uiState, null when none) as app.sales.SaleListContent mode 2 names it; FeedScreenContent's default variant shows the deleting dialog while FlockInputSaving. */
typealias EntryListUiState = app.feed4.FlockInputUiState?
