/*
 * Follows SettingsViewModel's isOwnerRole as the active farm id in DataStore changes and as the
 * active farm's document is rewritten, with a signed-in user whose users document supplies the
 * name. The role is recomputed from both sources without building a new view model. Loading the
 * user does not depend on which farm is active.
 */
package app.farm.screens

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.farm.FarmDataRepository
import app.testing.idleUntil
import app.testing.signIn
import app.testing.store
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Farm
import com.prirarix.app.models.User
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings page and the team manager's entry: the owner's role holds only
 * while the signed-in user owns the active farm, and follows the farm picked in DataStore.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val dataStore = DataStoreManager(application)
    private lateinit var uid: String

    @Before
    fun signedIn() {
        StandIns.reset()
        // There is no active farm at first, so the role starts false once the user has loaded.
        runBlocking { dataStore.saveFarmId(null) }
        uid = signIn("ann", "ann@gmail.com", "Ann")
    }

    @Test
    fun theOwnerRoleHoldsOnlyOnTheSignedInUsersOwnActiveFarm() {
        store("users", uid, User(name = "Ann"))
        store("farms", "home", Farm(name = "Home", ownerId = uid))
        store("farms", "uncle", Farm(name = "Uncle's", ownerId = "bob"))
        val viewModel = SettingsViewModel(dataStore, FarmDataRepository(firestore), application)
        val state = { viewModel.uiState.value }

        idleUntil { state().user?.name == "Ann" }
        assertEquals(false, state().isOwnerRole)

        runBlocking { dataStore.saveFarmId("home") }
        idleUntil { state().isOwnerRole }

        // Switching to a farm owned by another uid drops the role.
        runBlocking { dataStore.saveFarmId("uncle") }
        idleUntil { !state().isOwnerRole }

        runBlocking { dataStore.saveFarmId("home") }
        idleUntil { state().isOwnerRole }
        // Rewriting the active farm's ownerId while DataStore still holds home turns the role off,
        // so the view model follows the farm document and not only the saved id.
        store("farms", "home", Farm(name = "Home", ownerId = "bob"))
        idleUntil { !state().isOwnerRole }
        // The user's name stays loaded through the change of ownership.
        assertEquals("Ann", state().user?.name)
    }

    // DataStore answers on its own thread; the store's listeners and the view model run on the main looper.
}
