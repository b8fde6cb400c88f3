/*
 * Action that selects a customer by hex id; null is an allowed value.
 */
package app.sale.action

data class SetCustomerHexId(val customerHexId: String?) : SaleAction()
