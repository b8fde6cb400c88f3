package app.preferences

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.testing.idleUntil
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.AppPreferences
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Edit preferences (job 36): the active farm's stored weight unit, tray size, egg weight and
 * currency fill the form; a save stores them only when every value is valid and a network is up.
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
    fun theStoredPreferencesFillTheFormAndOnlyValidValuesAreSavedOnline() {
        firestore.collection("preferences").document(farm)
            .set(AppPreferences(farm, weightUnit = "lb", eggTraySize = 12, eggWeightInGram = 55, currency = "€")).result
        val dataStore = DataStoreManager(application)
        runBlocking { dataStore.saveFarmId(farm) }
        val viewModel = EditPreferencesViewModel(PreferencesRepository(firestore), dataStore, application)
        var state = EditPreferencesUiState()
        viewModel.viewModelScope.launch { viewModel.uiStateFlow.collect { state = it } }
        idleUntil { state.traySize == 12 && state.farmId == farm }
        assertEquals(EditPreferencesUiState(farm, "lb", 12, "€", 55), state)

        var saved = 0
        // as the save button does: the form's values as they stand
        val save = {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.handleEvent(SavePreferences(AppPreferences(farm, state.weightUnit, state.traySize, state.eggWeightInGram, state.currency)) { saved++ })
        }
        viewModel.handleEvent(SetTraySize(0))
        save()
        assertEquals(ShowSnackBar("Invalid input"), viewModel.effectsFlow.value)
        viewModel.handleEvent(ResetEffect.instance)
        viewModel.handleEvent(SetTraySize(10))
        viewModel.handleEvent(SetCurrency(""))
        save()
        assertEquals(ShowSnackBar("Invalid input"), viewModel.effectsFlow.value)

        viewModel.handleEvent(SetCurrency("£"))
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(connectivityManager)
        val network = connectivityManager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        save()
        assertEquals(ShowSnackBar("No Internet Connection"), viewModel.effectsFlow.value)
        assertEquals(12, stored().eggTraySize)

        connectivity.setActiveNetworkInfo(network)
        save()
        idleUntil { saved == 1 }
        assertEquals(AppPreferences(farm, "lb", 10, 55, "£"), stored())
        assertNull(viewModel.effectsFlow.value)
    }

    // DataStore answers on its own thread; the store's listeners and the view model run on the main looper.
}
