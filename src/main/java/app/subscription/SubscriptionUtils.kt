/*
 * These are stateless helpers: the expiry and plan-name checks read a Subscription, and the path
 * builders only put a farm id into Firestore collection paths.
 */
package app.subscription

import com.prirarix.app.models.Subscription
import java.util.Date

/**
 * Plan checks of a user's subscription, and the paths of a farm's record collections.
 */
object SubscriptionUtils {

    /**
     * An inactive subscription, or one whose end date has passed, is expired; an active one
     * without an end date is not.
     */
    @JvmStatic
    fun isExpired(subscription: Subscription): Boolean {
        val endDate = subscription.endDate
        // Inactivity decides before the date is read. The date test is strict, so an end date
        // equal to now is not yet expired. For example, an active subscription that ended
        // yesterday gives true.
        return !subscription.active || (endDate != null && endDate.toDate().before(Date()))
    }

    /**
     * The stored plan ("storeID:basePlanID" or "trial") as a plan name: pro, growth, starter,
     * hobbyist or trial; null without a plan.
     */
    @JvmStatic
    fun planName(subscription: Subscription?): String? {
        val plan = subscription?.plan ?: return null
        // A plan that the parser can't name comes back as the stored string itself, so a present
        // plan never yields null.
        return app.premium.PremiumPlanRepository.parsePlanName(plan) ?: plan
    }

    /**
     * The current plan for the plan-expired dialog.
     */
    @JvmStatic
    fun describe(subscription: Subscription?): String =
        "Current plan: " + (planName(subscription)?.replaceFirstChar { it.uppercase() } ?: "None")

    @JvmStatic
    fun flocksPath(farmId: String): String = "farms/$farmId/flocks"

    @JvmStatic
    fun eventRecordsPath(farmId: String): String = "farms/$farmId/eventRecords"

    @JvmStatic
    fun salesPath(farmId: String): String = "farms/$farmId/saleRecords"
}
