package app.ui.tabs

/** The name that the compiled-form screens use for SegmentedButtonContent. */
typealias TabRowContent = app.ui.composables.SegmentedButtonContent
