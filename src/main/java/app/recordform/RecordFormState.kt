package app.recordform

/** The name that the compiled-form screens use for AddWeightRecordUiState. */
typealias RecordFormState = app.ui.addweight.AddWeightRecordUiState
