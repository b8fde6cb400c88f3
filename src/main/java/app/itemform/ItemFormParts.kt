package app.itemform

/** The name that the compiled-form screens use for SaveButton. */
typealias ItemFormParts = app.zenverix.SaveButton
