package app.addevent

/** The name that the compiled-form screens use for AddEventRecordUiState. */
typealias AddEventState = app.addevent.AddEventRecordUiState
