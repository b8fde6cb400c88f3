package entrylist

/** The feed consumption list's state as app.sales.SaleListContent mode 2 names it: it goes to the Add Feed button (ScreenLambda kind 11, whose click action mode 15 reads its flockHexId) and to the list (ScaffoldContentLambda kind 6). */
typealias EntryListViewModel = app.feed4.FeedConsumptionRecordsScreenUIState
