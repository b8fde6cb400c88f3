package app.noteform

/** The name that the compiled-form screens use for SaveButtonContent. */
typealias NoteFormParts = app.expense.SaveButtonContent
