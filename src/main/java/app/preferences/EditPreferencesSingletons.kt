package app.preferences

/** The name that the compiled-form screens use for PreferenceLambdas. */
typealias EditPreferencesSingletons = app.preferences.PreferenceLambdas
