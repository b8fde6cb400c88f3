/*
 * Idle is one shared value, while each Error holds its own message and compares equal by that
 * message.
 */
package app.sale.action

/**
 * Status of the last add sale operation, as AddSaleScreen reads it: an Error carries the message
 * that the screen's dialog shows.
 */
sealed interface AddSaleStatus {
    data object Idle : AddSaleStatus

    data class Error(val message: String) : AddSaleStatus
}
