package app.handlers

/**
 * The name under which app.navigation.PagerPage builds the customers page's click handler over the
 * context (kind 5 opens the tapped customer's detail): app.addevent.UiActionHandler.
 */
typealias ActivityHandler = app.addevent.UiActionHandler
