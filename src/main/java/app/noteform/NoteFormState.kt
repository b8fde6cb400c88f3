package app.noteform

/** The name that the compiled-form screens use for AddExpenseRecordUiState. */
typealias NoteFormState = app.expense.AddExpenseRecordUiState
