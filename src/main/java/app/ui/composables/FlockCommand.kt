package app.ui.composables

/**
 * What the flocks screen asks of its view model.
 */
sealed interface FlockCommand

/**
 * The shown dialog or snackbar is done with.
 */
data object EventConsumed : FlockCommand
