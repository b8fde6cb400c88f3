package app.screens

/** The name that the compiled-form customer details (ComposeScreenLambda kind 2) use for CustomerDetailState. */
typealias ScreenState = app.customer.form.CustomerDetailState
