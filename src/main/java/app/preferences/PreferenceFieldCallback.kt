package app.preferences

/** The name that the compiled-form screens use for InputHandler. */
typealias PreferenceFieldCallback = app.preferences.InputHandler
