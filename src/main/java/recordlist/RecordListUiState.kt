package recordlist

/** The egg records list's delete response (EggRecordsViewModel.events, null when none) as app.sales.SaleListContent mode 1 names it; FeedScreenContent variant 4 shows the deleting dialog while Deleting. */
typealias RecordListUiState = app.eggs.EggRecordsUiEvent?
