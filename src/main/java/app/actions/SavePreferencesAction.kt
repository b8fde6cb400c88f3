package app.actions

/** The name that the compiled-form screens use for ClickActionHandler. */
typealias SavePreferencesAction = app.actions.ClickActionHandler
