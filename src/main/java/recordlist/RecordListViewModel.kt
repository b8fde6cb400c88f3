package recordlist

/** The egg records list's state as app.sales.SaleListContent mode 1 names it: it goes to the Add Eggs button (ScreenLambda kind 7, whose click action mode 10 reads it as EggRecordsUiState) and to the list (ScaffoldContentLambda kind 4). */
typealias RecordListViewModel = app.eggs.EggRecordsUiState
