package app.premium

/**
 * A one-shot message of the premium plans screen: ShowDialog or PurchaseSuccessSnackBar.
 */
abstract class SnackBarEvent
