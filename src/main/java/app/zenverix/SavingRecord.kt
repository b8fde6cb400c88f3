package app.zenverix

/**
 * The effect while a feed consumption record is being saved: the screen shows its saving dialog.
 */
data object SavingRecord : Effect()
