package app.ui.content

/** The name that the compiled-form screens use for ComposeContent. */
typealias ButtonLabelContent = app.premium.ComposeContent
