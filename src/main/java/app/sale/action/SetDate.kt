/*
 * Action that sets the date as a java.time Instant.
 */
package app.sale.action

import java.time.Instant

data class SetDate(val date: Instant) : SaleAction()
