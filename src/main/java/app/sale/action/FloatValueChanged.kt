package app.sale.action

/**
 * The due amount typed into the form.
 */
data class FloatValueChanged(val amount: Float) : SaleAction()
