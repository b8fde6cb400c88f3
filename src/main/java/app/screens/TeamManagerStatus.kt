/*
 * Idle, or an Error carrying the message to show.
 */
package app.screens

/**
 * Status of the last team manager operation, as TeamManagerScreen reads it: an Error carries the
 * message that the screen's dialog shows.
 */
sealed interface TeamManagerStatus {
    data object Idle : TeamManagerStatus

    /**
     * A data class, so two errors with the same message compare equal.
     */
    data class Error(val message: String) : TeamManagerStatus
}
