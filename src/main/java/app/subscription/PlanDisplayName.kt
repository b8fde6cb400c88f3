package app.subscription

import com.prirarix.app.models.Subscription

/**
 * The plan line of the plan-expired dialog, as the settings page shows it
 * (SubscriptionUtils.describe: "Current plan: Pro", or "None" without a plan).
 */
fun planDisplayName(subscription: Subscription?): String = SubscriptionUtils.describe(subscription)
