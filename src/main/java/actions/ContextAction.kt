package actions

/**
 * The name that the compiled-form settings card (app.ui.composables2.CardContentLambda) uses for the
 * Context-bound click action: kinds 9, 10 and 11 open the expense categories, feed types and
 * disease types screens.
 */
typealias ContextAction = app.ui.composables.NavigationAction
