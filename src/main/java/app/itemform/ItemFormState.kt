package app.itemform

/** The name that the compiled-form screens use for AddZenveRixRecordUiState. */
typealias ItemFormState = app.zenverix.AddZenveRixRecordUiState
