package app.premium

/**
 * Clears the shown snackbar or dialog event.
 */
object DismissEvent : PaywallEvent()
