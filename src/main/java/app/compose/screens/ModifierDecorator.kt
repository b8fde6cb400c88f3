package app.compose.screens

/**
 * What ScreenContentInvoker kind 0 passes on to subscription.SubscriptionUtils.SubscriptionCard
 * beside its modifier; the first commit holds no other use of it, nor any member.
 */
class ModifierDecorator
