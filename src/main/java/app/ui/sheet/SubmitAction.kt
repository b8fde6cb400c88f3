package app.ui.sheet

/** The name that the compiled-form screens use for UiActionInvoker. */
typealias SubmitAction = app.records.UiActionInvoker
