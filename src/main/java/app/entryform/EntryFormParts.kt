package app.entryform

/** The name that the compiled-form screens use for SaveButton. */
typealias EntryFormParts = app.mortality.SaveButton
