package app.detailform

/** The name that the compiled-form screens use for ComposeLambdas. */
typealias DetailFormParts = app.feed2.ComposeLambdas
