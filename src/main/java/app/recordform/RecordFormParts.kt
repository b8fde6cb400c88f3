package app.recordform

/** The name that the compiled-form screens use for SaveButtonComposable. */
typealias RecordFormParts = app.ui.addweight.SaveButtonComposable
