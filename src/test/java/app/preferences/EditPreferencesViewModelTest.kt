/*
 * Saves preferences through EditPreferencesViewModel.handleEvent, as the form's save button would,
 * and checks both the effect left in effectsFlow and the stored preferences document. Both saves
 * here are refused: one for an empty currency, and one after Robolectric's ConnectivityManager
 * shadow loses its active network. The document keeps the values written before the view model was
 * built.
 */
package app.preferences

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.AppPreferences
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Edit preferences, the checks that EditPreferencesTest doesn't reach through the form:
 * an empty currency and a save without a network.
 */
@RunWith(RobolectricTestRunner::class)
class EditPreferencesViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    private fun stored(): AppPreferences =
        firestore.collection("preferences").document(farm).get().result.toObject(AppPreferences::class.java)!!

    @Test
    fun anEmptyCurrencyOrNoNetworkIsRefusedAndNothingIsStored() {
        // These are the stored values that the refused saves must leave intact: a tray size of 12
        // and the currency €.
        firestore.collection("preferences").document(farm)
            .set(AppPreferences(farm, weightUnit = "lb", eggTraySize = 12, eggWeightInGram = 55, currency = "€")).result
        val dataStore = DataStoreManager(application)
        runBlocking { dataStore.saveFarmId(farm) }
        val viewModel = EditPreferencesViewModel(PreferencesRepository(firestore), dataStore, application)
        // as the save button does: the form's values as they stand
        val save = { preferences: AppPreferences -> viewModel.handleEvent(SavePreferences(preferences) {}) }

        // An empty currency yields the Invalid input snackbar; effectsFlow holds the latest
        // effect.
        save(AppPreferences(farm, "lb", 10, 55, ""))
        assertEquals(ShowSnackBar("Invalid input"), viewModel.effectsFlow.value)

        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        // A valid currency is still refused while no network is active.
        save(AppPreferences(farm, "lb", 10, 55, "£"))
        assertEquals(ShowSnackBar("No Internet Connection"), viewModel.effectsFlow.value)
        // Idling the main looper lets any write the saves started land before the document is read
        // back; the tray size stays 12 even though both saves sent 10.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppPreferences(farm, "lb", 12, 55, "€"), stored())
    }

    // DataStore answers on its own thread; the store's listeners and the view model run on the main looper.
}
