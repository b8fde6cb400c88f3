/*
 * Drives SelectFarmViewModel with a signed-in user and with documents written straight into the
 * users, farms and invitations collections, and reads its uiState as each write or event lands.
 * Later writes reach a view model that already exists, and idleUntil polls until the expected
 * state shows. DataStore holds the active farm id: SelectFarm sets it, and deleting the active
 * farm clears it.
 */
package app.farm

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.premium.PremiumPlanRepository
import app.testing.idleUntil
import app.testing.signIn
import app.testing.store
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.models.Subscription
import com.prirarix.app.models.User
import com.prirarix.stubs.StandIns
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Farm selection: the signed-in user's own farms and those of accepted invitations, the
 * pending invitations, the active farm kept in DataStore, and the plan facts that the create-farm
 * button checks.
 */
@RunWith(RobolectricTestRunner::class)
class SelectFarmViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val dataStore = DataStoreManager(application)
    /**
     * Farms whose ownerId is this uid count as the user's own.
     */
    private lateinit var uid: String

    @Before
    fun signedIn() {
        StandIns.reset()
        // This clears any active farm id left in DataStore, so every test starts with none.
        runBlocking { dataStore.saveFarmId(null) }
        // Invitations count for the user when their email is the one signed in here; i5, sent to
        // another address, never shows.
        uid = signIn("ann", "ann@gmail.com", "Ann")
    }

    private fun viewModel() =
        SelectFarmViewModel(FarmDataRepository(firestore), PremiumPlanRepository(firestore), dataStore, application)

    @Test
    fun theListHoldsOwnedAndAcceptedFarmsAndAnswersAndDeletesChangeIt() {
        store("farms", "home", Farm(name = "Home", ownerId = uid))
        store("farms", "hill", Farm(name = "Hill", ownerId = uid))
        store("farms", "uncle", Farm(name = "Uncle's", ownerId = "bob"))
        store("farms", "river", Farm(name = "River", ownerId = "bob"))
        store("farms", "dale", Farm(name = "Dale", ownerId = "carl"))
        // The user owns home and hill and has accepted invitations to uncle and to home again;
        // home appears only once, so the list holds 3 farms, not 4.
        store("invitations", "i1", FarmInvitation(farmId = "uncle", email = "ann@gmail.com", status = "accepted"))
        store("invitations", "i2", FarmInvitation(farmId = "home", email = "ann@gmail.com", status = "accepted"))
        // Invitations left at their default status show among the pending items, while accepted
        // ones appear only as farms.
        store("invitations", "i3", FarmInvitation(farmId = "river", email = "ann@gmail.com"))
        store("invitations", "i4", FarmInvitation(farmId = "dale", email = "ann@gmail.com"))
        store("invitations", "i5", FarmInvitation(farmId = "dale", email = "dan@gmail.com"))
        val viewModel = viewModel()
        val state = { viewModel.uiState.value }

        idleUntil { state().farms.size == 3 && state().items.size == 2 }
        assertEquals(listOf("hill", "home", "uncle"), state().farms.map { it.id }.sorted())
        assertEquals(listOf("i3", "i4"), state().items.map { it.id }.sorted())

        // Accepting i3 adds river to the farms; rejecting i4 only drops the invitation, so dale
        // never becomes one of the user's farms.
        viewModel.acceptInvitation(state().items.first { it.id == "i3" })
        viewModel.rejectInvitation(state().items.first { it.id == "i4" })
        idleUntil { state().items.isEmpty() && state().farms.size == 4 }
        assertEquals(listOf("hill", "home", "river", "uncle"), state().farms.map { it.id }.sorted())

        // Selecting home makes it the active farm, both in the state and in DataStore, and the
        // delete checks below read it there.
        viewModel.onEvent(SelectFarm(state().farms.first { it.id == "home" }))
        idleUntil { state().activeFarm?.id == "home" }
        // a delete has ended when the state's coroutine is the view model's only one left
        val deleted = { viewModel.viewModelScope.coroutineContext.job.children.count() == 1 }
        viewModel.onEvent(DeleteFarm(state().farms.first { it.id == "hill" }))
        // Deleting a farm that is not the active one leaves DataStore's id as it was.
        idleUntil { state().farms.size == 3 && deleted() }
        assertEquals("home", runBlocking { dataStore.farmIdFlow.first() })
        // Deleting the active farm removes its document and clears the saved id to null.
        viewModel.onEvent(DeleteFarm(state().farms.first { it.id == "home" }))
        idleUntil { state().farms.size == 2 && deleted() }
        assertFalse(firestore.collection("farms").document("home").get().result.exists())
        assertNull(runBlocking { dataStore.farmIdFlow.first() })
    }

    @Test
    fun thePlanFactsTellPaidFromTrialAndExpiredFromCurrent() {
        val viewModel = viewModel()
        val state = { viewModel.uiState.value }
        // No users document exists yet, so all three plan facts start false once loading ends.
        idleUntil { !state().isLoading }
        assertFalse(state().hasPremiumPlan || state().hasCurrentPlanExpired || state().isUserEnrolledInTrial)

        val yesterday = Timestamp(Instant.now().minus(Duration.ofDays(1)))
        val nextMonth = Timestamp(Instant.now().plus(Duration.ofDays(30)))
        // The trial is flagged active, but its end date has passed, so the facts report an expired
        // trial and no premium plan.
        store("users", uid, User(subscription = Subscription(active = true, plan = "trial", endDate = yesterday)))
        idleUntil { state().isUserEnrolledInTrial }
        assertFalse(state().hasPremiumPlan)
        assertTrue(state().hasCurrentPlanExpired)

        // A pro plan that ends next month counts as premium, not expired and not a trial.
        store("users", uid, User(subscription = Subscription(active = true, plan = "pro:monthly", endDate = nextMonth)))
        idleUntil { state().hasPremiumPlan }
        assertFalse(state().hasCurrentPlanExpired || state().isUserEnrolledInTrial)

        // With the pro subscription inactive, the plan still counts as premium but expired, and
        // trialOffered makes the user count as enrolled in a trial even though the plan is not the
        // trial.
        store("users", uid, User(trialOffered = true, subscription = Subscription(active = false, plan = "pro:monthly", endDate = nextMonth)))
        idleUntil { state().hasCurrentPlanExpired }
        assertTrue(state().hasPremiumPlan && state().isUserEnrolledInTrial)
    }

    // DataStore answers on its own thread; the store's listeners and the view model run on the main looper.
}
