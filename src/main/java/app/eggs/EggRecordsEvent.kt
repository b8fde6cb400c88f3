/*
 * Sealed, so a when over the screen's requests can cover every case without an else.
 */
package app.eggs

/**
 * What the egg records screen asks of its view model.
 */
sealed interface EggRecordsEvent {
    data object Dismiss : EggRecordsEvent
}
