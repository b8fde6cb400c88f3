/*
 * Backs the preference editing screen by holding draft values, loading the stored ones once, and
 * validating and saving them. handleEvent either updates the private draft or, for a save, runs
 * validation, a connectivity check and then a background save. The screen reads uiStateFlow, which
 * merges the draft with the data store's farm id, and effectsFlow, which holds at most one pending
 * snackbar or saving dialog. An effect stays set until the screen sends ResetEffect.
 */
package app.preferences

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditPreferencesViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val dataStoreManager: DataStoreManager,
    private val application: Application
) : ViewModel() {

    /**
     * Draft values; its farmId is never set here, since uiStateFlow overlays it from the data
     * store.
     */
    private val uiState = MutableStateFlow(EditPreferencesUiState())
    /**
     * Current effect or null; as a StateFlow it drops a value equal to the current one, so an
     * identical snackbar shows again only after a reset to null.
     */
    private val effects = MutableStateFlow<EditPreferencesScreenEffect?>(null)

    /**
     * The one-shot effects: snackbar and saving dialog.
     */
    val effectsFlow = effects.asStateFlow()

    /**
     * The farm id always comes from the data store and replaces whatever the draft holds;
     * collection starts with the first subscriber and then stays active for the ViewModel's scope.
     */
    val uiStateFlow = combine(
        uiState,
        dataStoreManager.farmIdFlow
    ) { state, farmId -> state.copy(farmId = farmId) }
        .stateIn(viewModelScope, SharingStarted.Lazily, EditPreferencesUiState())

    init {
        viewModelScope.launch {
            // Only the first farm id is read, so a later change of farm does not reload these
            // fields.
            val farmId = dataStoreManager.farmIdFlow.first()
            // With no farm id or no stored preferences, the draft keeps its defaults, such as a
            // tray size of 30.
            if (farmId == null) return@launch
            val preferences = preferencesRepository.getPreferences(farmId).first()
            if (preferences == null) return@launch
            uiState.update {
                it.copy(
                    weightUnit = preferences.weightUnit,
                    traySize = preferences.eggTraySize,
                    currency = preferences.currency,
                    eggWeightInGram = preferences.eggWeightInGram
                )
            }
        }
    }

    fun handleEvent(event: EditPreferencesEvent) {
        when (event) {
            is SetEggWeight -> {
                uiState.update { it.copy(eggWeightInGram = event.eggWeightInGram) }
            }

            is SetWeightUnit -> {
                uiState.update { it.copy(weightUnit = event.weightUnit) }
            }

            is SetTraySize -> {
                uiState.update { it.copy(traySize = event.traySize) }
            }

            is SetCurrency -> {
                uiState.update { it.copy(currency = event.currency) }
            }

            is SavePreferences -> {
                val eggWeight = event.appPreferences.eggWeightInGram.toString()
                val traySize = event.appPreferences.eggTraySize.toString()
                val currency = event.appPreferences.currency
                val weightUnit = event.appPreferences.weightUnit
                // A save is accepted only when egg weight and tray size are above zero and
                // currency and weight unit are non-empty; a tray size of 0 gives the Invalid input
                // snackbar. These values come from the event, not from the draft.
                val isValidEggWeight = eggWeight.isNotEmpty() && eggWeight.toInt() > 0
                val isValidTraySize = traySize.isNotEmpty() && traySize.toInt() > 0
                val isValidCurrency = currency.isNotEmpty()
                val isValidWeightUnit = weightUnit.isNotEmpty()
                val isValid =
                    isValidEggWeight && isValidTraySize && isValidCurrency && isValidWeightUnit
                if (!isValid) {
                    effects.value = ShowSnackBar("Invalid input")
                    return
                }
                val connectivityManager =
                    application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Connected means the active network reports Wi-Fi, cellular or Ethernet
                // transport; no active network counts as offline.
                val network = connectivityManager.activeNetwork
                val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
                val isConnected = capabilities?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
                if (!isConnected) {
                    effects.value = ShowSnackBar("No Internet Connection")
                    return
                }
                viewModelScope.launch {
                    // The dialog is set before the save, and onSaved runs only if savePreferences
                    // returns without throwing.
                    effects.value = ShowSavingDialog()
                    try {
                        preferencesRepository.savePreferences(event.appPreferences)
                        event.onSaved()
                    } catch (e: Exception) {
                        effects.value = ShowSnackBar("Failed to save preferences")
                    } finally {
                        // Runs after the catch as well; only the saving dialog is cleared, so a
                        // failure snackbar stays.
                        if (effects.value is ShowSavingDialog) effects.value = null
                    }
                }
            }

            ResetEffect.instance -> {
                effects.value = null
            }
        }
    }
}
