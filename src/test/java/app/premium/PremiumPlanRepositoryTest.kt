/*
 * Calls PremiumPlanRepository.startTrialPeriod and saveEntitlements against a users/u1 document,
 * and after each call reads the stored User back to check its limits, its subscription and its
 * trialOffered flag. The trial length comes from Firebase Remote Config, whose value is set
 * through a system property before fetchAndActivate runs. The property is cleared after each test.
 */
package app.premium

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prirarix.app.models.Limits
import com.prirarix.app.models.User
import com.prirarix.stubs.StandIns
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementSource
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plan limits that the premium plans and the create-farm trial dialog write
 * to users/{uid}: a trial gets the growth plan's bird limit for the configured days, a bought plan
 * its own limit (the pro plan the chosen tier's, and team manager access) only while its
 * entitlement is active.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumPlanRepositoryTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = PremiumPlanRepository(firestore)

    @Before
    fun seed() {
        StandIns.reset()
        System.setProperty("stubs.remoteconfig.trial_period_days", "14")
        // The config is fetched and activated before any call, so startTrialPeriod reads 14 days.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().result
        firestore.collection("users").document("u1").set(User(name = "Ann")).result
    }

    @After
    fun clearSetting() {
        System.clearProperty("stubs.remoteconfig.trial_period_days")
    }

    private fun user() = firestore.collection("users").document("u1").get().result.toObject(User::class.java)!!

    /**
     * This builds a single Play Store entitlement with the given id; only its active flag changes
     * between the calls.
     */
    private fun entitlement(id: String, active: Boolean) = listOf(QEntitlement(id, Date(), null, active, QEntitlementSource.PlayStore))

    @Test
    fun theLimitsFollowTheTrialThePlanAndTheProTierWhileTheEntitlementIsActive() = runBlocking {
        // The trial gets 15000 birds without team manager access, and its end falls 14 × 24 × 3600
        // = 1209600 seconds after its start, within 2 seconds.
        assertTrue(repository.startTrialPeriod("u1"))
        var user = user()
        assertEquals(Limits(bird = 15000, hasTeamManagerAccess = false), user.limits)
        assertTrue(user.trialOffered)
        val trial = user.subscription!!
        assertEquals("trial", trial.plan)
        assertTrue(trial.active)
        assertEquals(14 * 24 * 3600.0, (trial.endDate!!.seconds - trial.startDate!!.seconds).toDouble(), 2.0)
        // An unknown uid gets false, and no document is created for it.
        assertFalse(repository.startTrialPeriod("nobody"))
        assertFalse(firestore.collection("users").document("nobody").get().result.exists())

        // The last argument picks the pro tier's limit: 3 gives 150000 birds and 14 gives 50000;
        // both grant team manager access.
        repository.saveEntitlements("u1", "poultry_pro:pro", entitlement("pro", true), 3)
        assertEquals(Limits(bird = 150000, hasTeamManagerAccess = true), user().limits)
        repository.saveEntitlements("u1", "poultry_pro:pro", entitlement("pro", true), 14)
        assertEquals(Limits(bird = 50000, hasTeamManagerAccess = true), user().limits)

        // An inactive entitlement still stores the plan id and active = false, but it keeps the
        // earlier limit of 50000 birds.
        repository.saveEntitlements("u1", "poultry_starter:starter", entitlement("starter", false), 0)
        user = user()
        assertEquals("poultry_starter:starter", user.subscription!!.plan)
        assertFalse(user.subscription!!.active)
        assertEquals(Limits(bird = 50000, hasTeamManagerAccess = true), user.limits)
        // Once its entitlement is active, the starter plan's own limit applies: 5000 birds and no
        // team manager access.
        repository.saveEntitlements("u1", "poultry_starter:starter", entitlement("starter", true), 0)
        assertEquals(Limits(bird = 5000, hasTeamManagerAccess = false), user().limits)
    }
}
