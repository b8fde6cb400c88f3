package recordlist

/** The egg records list's delete response (EggRecordsViewModel.events) as app.sales.SaleListContent mode 1 names it; ScaffoldContentLambda kind 4 shows the progress while Deleting. */
typealias RecordListUiState = app.eggs.EggRecordsUiEvent
