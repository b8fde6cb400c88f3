package app.entryform

/** The name that the compiled-form screens use for AddMortalityRecordUiState. */
typealias EntryFormState = app.mortality.AddMortalityRecordUiState
