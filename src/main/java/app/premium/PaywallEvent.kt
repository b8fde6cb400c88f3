package app.premium

/**
 * An input of the premium plans screen: ProTierSelection, PurchaseProduct or DismissEvent.
 */
abstract class PaywallEvent
