package app.ui.composables

/**
 * What the flocks screen shows over its content: a snackbar or the deleting dialog.
 */
abstract class DialogAction
