package app.editform

/** The name that the compiled-form screens use for SaveButtonContent. */
typealias EditFormParts = app.sale.action.SaveButtonContent
