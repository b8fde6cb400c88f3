/*
 * Writes a user's subscription state into the Firestore document users/{userId}. The state comes
 * either from a trial sized by a remote-config day count or from the entitlements Qonversion
 * reports. Both paths replace the whole "subscription" map. Both also replace the "limits" map
 * built by buildPlanMetadata when a plan is known. So each writer overwrites the other's data, and
 * the write that runs last wins.
 */
package app.premium

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import kotlinx.coroutines.tasks.await
import java.time.Instant
import java.util.Date

class PremiumPlanRepository(
    private val firestore: FirebaseFirestore
) {
    /**
     * Returns true only when the update completes. Any exception from reading the config or
     * writing the document is logged and turned into false.
     */
    suspend fun startTrialPeriod(userId: String): Boolean {
        return try {
            val trialDays = FirebaseRemoteConfig.getInstance()
                .getLong("trial_period_days")

            val nowInstant = Instant.now()
            // Example: a value of 7 days gives 7 * 86400 = 604800 seconds, so the trial ends one
            // week after nowInstant. A value of 0 makes the end equal to the start.
            val endInstant = nowInstant.plusSeconds((trialDays * 24 * 60 * 60).toLong())

            val subscriptionData = mapOf(
                "plan" to "trial",
                "active" to true,
                "endDate" to Timestamp(endInstant),
                "startDate" to Timestamp(Date()),
                "entitlements" to listOf(
                    mapOf(
                        "id" to "trial",
                        "active" to true,
                        "expires" to Timestamp(endInstant),
                        "source" to "trial"
                    )
                )
            )

            // This uses update, not set, so the user document must already exist and only these
            // three top-level fields are replaced. A trial always gets growth limits, with -1 as
            // the request count.
            firestore.collection("users").document(userId).update(
                mapOf(
                    "subscription" to subscriptionData,
                    "limits" to buildPlanMetadata(-1, "growth"),
                    "trialOffered" to true
                )
            ).await()

            Log.d("PremiumPlanRepository", "Trial period started")
            true
        } catch (e: Exception) {
            Log.e("PremiumPlanRepository", "Error starting trial period", e)
            false
        }
    }

    /**
     * Mirrors Qonversion entitlements into Firestore. A null userId writes nothing, and a failure
     * of the transaction propagates to the caller.
     */
    suspend fun saveEntitlements(
        userId: String?,
        primaryProduct: String,
        entitlements: List<QEntitlement>,
        initProgress: Int,
    ) {
        if (userId == null) return

        val subscriptionRef = firestore.collection("users").document(userId)
        val selectedPlanId = parsePlanName(primaryProduct)

        // Only an active entitlement whose id matches the parsed plan, ignoring case, counts. For
        // example, "x:premium.pro" picks an active "Pro" entitlement. A null parse result matches
        // nothing and leaves planIsActive false.
        val activeEntitlement =
            entitlements.firstOrNull { it.isActive && it.id.equals(selectedPlanId, ignoreCase = true) }

        val planIsActive = activeEntitlement?.isActive ?: false
        val plan = activeEntitlement?.id
        val endDate = activeEntitlement?.expirationDate?.let { Timestamp(it) }
        val startDate = activeEntitlement?.startedDate?.let { Timestamp(it) }

        // Every entitlement is stored, active or not, so expired ones stay in the document with
        // their expiry time.
        val entitlementsPayload = entitlements.map { ent ->
            mapOf(
                "id" to ent.id,
                "active" to ent.isActive,
                "expires" to ent.expirationDate?.let { Timestamp(it) },
                "source" to ent.source
            )
        }

        // "plan" keeps the raw product id, not the parsed name. The dates are null when no
        // entitlement matched.
        val basePayload: Map<String, Any?> = mapOf(
            "plan" to primaryProduct,
            "active" to planIsActive,
            "endDate" to endDate,
            "startDate" to startDate,
            "entitlements" to entitlementsPayload
        )

        firestore.runTransaction { transaction ->
            val updates = mutableMapOf<String, Any>("subscription" to basePayload)
            // Without a matching entitlement the stored limits stay unchanged, while
            // "subscription" is still overwritten with active false.
            if (plan != null) {
                updates["limits"] = buildPlanMetadata(initProgress, plan)
            }
            transaction.update(subscriptionRef, updates)
            // The transaction performs no reads, so the block only applies the update and returns
            // null as an unused result.
            null
        }.await()
    }

    companion object {
        /**
         * Extracts the plan name from a product id:
         * "pro", "growth", "starter", "hobbyist" or null
         */
        fun parsePlanName(planName: String): String? {
            // Takes the text after the first colon, or the whole id if there is none, and splits
            // it on dots. Returns the first segment equal to a known plan, in its original case.
            // For example, "app:premium.Growth.monthly" gives "Growth", and "premium.yearly" gives
            // null.
            val knownPlans = listOf("pro", "growth", "starter", "hobbyist")
            return planName.substringAfter(":").split(".").find { part ->
                knownPlans.any { plan -> part.equals(plan, ignoreCase = true) }
            }
        }

        /**
         * hasTeamManagerAccess is true only for the exact lowercase plan "pro". The "bird" value
         * comes from PricingTiers for the given count and plan.
         */
        fun buildPlanMetadata(
            requestWriteCount: Int,
            plan: String,
        ): Map<String, Any> =
            mapOf(
                "bird" to PricingTiers.limitFor(requestWriteCount, plan),
                "hasTeamManagerAccess" to (plan == "pro")
            )
    }
}
