package app.ui.screen

/** The flock's expense records view model, under the name that FarmLambda (kind 22) casts to, as app.ui.screens.ScreenContent imports it. */
typealias FlockSyncViewModel = app.records.ExpenseRecordsViewModel
