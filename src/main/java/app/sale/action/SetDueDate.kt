/*
 * Action that sets the due date as a java.time Instant.
 */
package app.sale.action

import java.time.Instant

data class SetDueDate(val dueDate: Instant) : SaleAction()
