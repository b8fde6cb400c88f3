package app.expenses

/** The flock's expense records view model, under the name that FarmLambda (kind 19) casts to. */
typealias FlockExpensesViewModel = app.records.ExpenseRecordsViewModel
