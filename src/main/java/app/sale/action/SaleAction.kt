package app.sale.action

/**
 * What the add-sale form sends to its reducer; open to the Java events of this package.
 */
abstract class SaleAction
